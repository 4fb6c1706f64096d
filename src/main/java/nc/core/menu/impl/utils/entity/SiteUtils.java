/*
 * Converts between Site entities and SiteDetails, and wraps converted sites in SiteList. Only id,
 * name and the default flag are carried across; the fourth Site constructor argument is always
 * null.
 */
package nc.core.menu.impl.utils.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nc.core.menu.impl.entity.Site;
import nc.core.menu.util.domain.site.SiteDetails;
import nc.core.menu.util.domain.site.SiteList;

import org.springframework.data.domain.Page;

public class SiteUtils {
    private SiteUtils(){}
    
    public static Site toEntity(SiteDetails site) {
        // The result is a new entity object, so saving it writes the details' values rather than
        // changing an already loaded site.
        return newEntity(site.getId(), site.getName(), site.isDefaultSite());
    }
        
    public static Site newEntity(Integer id) {
        return new Site(id, null, false, null);
    }

    public static Site newEntity(Integer id, String name, boolean defaultSite) {
        return new Site(id, name, defaultSite, null);
    }

    public static SiteDetails toDetails(Site site) {
        return new SiteDetails(site.getId(), site.getName(), site.isDefaultSite());
    }

    public static List<SiteDetails> toDetailsList(List<Site> siteList) {
        // A null list becomes an empty list, so module details always have a non-null site list.
        if(siteList != null)
            return siteList.stream().map(SiteUtils::toDetails).collect(Collectors.toList());
        else
            return new ArrayList<>();
    }

    public static SiteList toSiteList(Page<Site> sitePage) {
        List<SiteDetails> siteDetails = new ArrayList<>();
        for(Site site : sitePage.getContent()) {
            siteDetails.add(toDetails(site));
        }
        // The counts are the page size and the total across all pages, not the content count.
        return new SiteList(sitePage.getSize(), sitePage.getTotalElements(), siteDetails);
    }
    
    public static SiteList toSiteList(List<Site> siteList) {
        List<SiteDetails> siteDetails = new ArrayList<>();
        for(Site site : siteList) {
            siteDetails.add(toDetails(site));
        }
        // Unlike the page version, no size or total is passed.
        return new SiteList(siteDetails);
    }
}
