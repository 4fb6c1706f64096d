/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.utils.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nc.core.baseDb.entity.StringValue;
import nc.core.util.domain.string.StringValueDetails;

/**
 * Maps translated strings; a null list maps to an empty one
 */
public class StringValueUtils {
    private StringValueUtils() {}

    public static List<StringValueDetails> toDetailsList(List<StringValue> list) {
        return list == null ? new ArrayList<>() : list.stream()
                .map(x -> new StringValueDetails(x.getLanguage(), x.getText())).collect(Collectors.toList());
    }

    public static List<StringValue> toEntityList(List<StringValueDetails> list) {
        return list == null ? new ArrayList<>() : list.stream()
                .map(x -> new StringValue(null, x.getLanguage(), x.getText())).collect(Collectors.toList());
    }
}
