/*
 * Unpaged list of theme class details, as returned for the active theme classes.
 */
package nc.core.menu.util.domain.theme;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ThemeClassList {
    private List<ThemeClassDetails> themeClassList;
}
