/*
 * Page of theme details with the requested page size and the total theme count.
 */
package nc.core.menu.util.domain.theme;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ThemeList {
    private int size;
    private long total;
    private List<ThemeDetails> themeList;
}
