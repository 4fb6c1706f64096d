/*
 * Transfer object for a theme: its id, its name and its active flag.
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
public class ThemeDetails {
    private Integer id;
    private String name;
    private boolean active;
}
