/*
 * Transfer object for a site: id, name and whether it is the default site.
 */
package nc.core.menu.util.domain.site;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SiteDetails {
    private Integer id;
    private String name;
    private boolean defaultSite;
}
