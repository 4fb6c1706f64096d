/*
 * REST controller implementing the util-package SiteService by forwarding each request to the
 * impl-package SiteService. Only listAll builds its own argument, a fixed page filter, instead of
 * taking one from the caller.
 */
package nc.core.menu.impl.controller;

import nc.core.menu.util.domain.site.SiteDetails;
import nc.core.menu.util.domain.site.SiteList;
import nc.core.menu.util.services.SiteService;
import nc.core.systemutil.base.page.OrderedPageFilter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SiteController implements SiteService {
    @Autowired
    private nc.core.menu.impl.services.SiteService siteService;

    @Override
    public SiteList list(OrderedPageFilter filter) {
        return siteService.list(filter);
    }

    @Override
    public SiteList listAll() {
        // Uses the same path as list but with a hard-coded filter, so the result is limited to the
        // one page that this filter selects.
        return siteService.list(new OrderedPageFilter(1, 100, null, null));
    }

    @Override
    public SiteDetails get(Integer siteId) {
        return siteService.get(siteId);
    }

    @Override
    public SiteDetails getDefault() {
        return siteService.getDefault();
    }

    @Override
    public void delete(Integer siteId) {
        siteService.delete(siteId);
    }

    @Override
    public SiteDetails save(SiteDetails siteDetails) {
        return siteService.save(siteDetails);
    }

}
