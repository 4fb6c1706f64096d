/*
 * Transfer object for a module: id, name, state string and the sites it belongs to, as site
 * details.
 */
package nc.core.menu.util.domain.module;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import nc.core.menu.util.domain.site.SiteDetails;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ModuleDetails {
    private Integer id;
    private String name;
    private String state;
    private List<SiteDetails> siteDetailList;
}
