/*
 * List of site details, with page size and total count when the list is paged.
 */
package nc.core.menu.util.domain.site;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class SiteList {
    private int size;
    private long total;
    private List<SiteDetails> siteList;

    /**
     * Leaves size and total at 0.
     */
    public SiteList(List<SiteDetails> siteList) {
        this.siteList = siteList;
    }
}
