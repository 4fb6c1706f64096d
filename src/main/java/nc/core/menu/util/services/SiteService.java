/*
 * HTTP interface for sites under /site: paged listing, full listing, lookup by id, the default
 * site, delete and save.
 */
package nc.core.menu.util.services;

import nc.core.menu.util.domain.site.SiteDetails;
import nc.core.menu.util.domain.site.SiteList;
import nc.core.systemutil.base.page.OrderedPageFilter;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * HTTP facade for sites
 */
@RequestMapping("/site")
public interface SiteService {

    @GetMapping
    SiteList list(OrderedPageFilter filter);

    /**
     * Spring prefers the literal paths all and default over the /{siteId} pattern, so neither word
     * is read as an id.
     */
    @GetMapping("/all")
    SiteList listAll();

    @GetMapping("/{siteId}")
    SiteDetails get(@PathVariable Integer siteId);

    @GetMapping("/default")
    SiteDetails getDefault();

    @DeleteMapping("/{siteId}")
    void delete(@PathVariable Integer siteId);

    /**
     * The tests create a site by posting just a name and read the generated id from the answer.
     */
    @PostMapping
    SiteDetails save(@RequestBody SiteDetails siteDetails);
}
