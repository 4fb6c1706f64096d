/*
 * Paging filter for modules that narrows the result by a list of ids and a list of names.
 */
package nc.core.menu.util.domain.module;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import nc.core.systemutil.base.page.OrderedPageFilter;

@Getter
@Setter
public class ModuleFilter extends OrderedPageFilter {
    private List<Integer> idList;
    private List<String> nameList;
}
