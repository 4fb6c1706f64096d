/*
 * Site service contract behind SiteController. get is overloaded: by name it returns the Site
 * entity, and by id it returns SiteDetails.
 */
package nc.core.menu.impl.services;

import nc.core.menu.impl.entity.Site;
import nc.core.menu.util.domain.site.SiteDetails;
import nc.core.menu.util.domain.site.SiteList;
import nc.core.systemutil.base.page.OrderedPageFilter;

public interface SiteService {

    SiteList list(OrderedPageFilter pageFilter);

    Site get(String name);

    SiteDetails get(Integer id);

    SiteDetails getDefault();

    SiteDetails save(SiteDetails siteDetails);

    void delete(Integer siteId);
}
