/*
 * Transfer object for a theme class that names its theme only by id.
 */
package nc.core.menu.util.domain.theme;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ThemeClassDetails {
    private Integer id;
    private String name;
    private Integer themeId;
}
