/*
 * Implements the site service on top of SiteDao, turning stored Site entities into SiteDetails or
 * SiteList results through SiteUtils. Lookups by id, by name and of the default site throw
 * GeneralException with a message code when nothing matches, rather than returning null. save
 * first rejects a name already held by another site, and then keeps at most one default site by
 * clearing the flag on the current default before writing. The private helpers checkName and
 * checkDefault each query the DAO afresh, so save sees the stored state at the moment it runs.
 */
package nc.core.menu.impl.services.impl;

import java.util.List;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.menu.impl.dao.SiteDao;
import nc.core.menu.impl.entity.Site;
import nc.core.menu.impl.services.SiteService;
import nc.core.menu.impl.utils.entity.SiteUtils;
import nc.core.menu.util.domain.site.SiteDetails;
import nc.core.menu.util.domain.site.SiteList;
import nc.core.systemutil.base.page.OrderedPageFilter;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@TransactionalForThrowable
public class SiteServiceImpl implements SiteService {
    @Autowired
    private SiteDao siteDao;

    @Override
    @Transactional(readOnly = true)
    public SiteList list(OrderedPageFilter filter) {
        // Paging and ordering come from the filter; the DAO page is then mapped with its page size
        // and total count.
        PageRequest pageRequest = PageRequestUtils.newPageRequest(filter);
        Page<Site> sitePage = siteDao.findAll(pageRequest);
        return SiteUtils.toSiteList(sitePage);
    }

    @Override
    @Transactional(readOnly = true)
    public SiteDetails get(Integer id) {
        Site site = siteDao.findById(id).orElse(null);
        if (site == null)
            throw new GeneralException(MessageCodes.SITE_SiteNotFound, "SiteService.getSiteDetails: site not found");
        return SiteUtils.toDetails(site);
    }
    
    @Override
    @Transactional(readOnly = true)
    public Site get(String name) {
        Site site = siteDao.findByName(name);
        if(site == null)
            throw new GeneralException(MessageCodes.SITE_SiteNotFound, "SiteService.getSiteDetails: site not found");
        return site;
    }
    
    @Override
    @Transactional(readOnly = true)
    public SiteDetails getDefault() {
        // More than one default raises SITE_MultipleDefaultSiteFound, and none raises
        // SITE_SiteNotFound, so exactly one default must exist for this to succeed.
        List<Site> sites = siteDao.findByDefaultSite(true);
        if(sites == null || sites.size() > 1)
            throw new GeneralException(MessageCodes.SITE_MultipleDefaultSiteFound, "SiteService.getDefault: multiple default site found");
        if(sites.isEmpty())
            throw new GeneralException(MessageCodes.SITE_SiteNotFound, "SiteService.getDefault: default site not found");
        return SiteUtils.toDetails(sites.get(0));
    }
    
    @Override
    public void delete(Integer id) {
        // The lookup exists only so that a missing id raises SITE_SiteNotFound before deleteById
        // runs.
        Site site = siteDao.findById(id).orElse(null);
        if (site == null) throw new GeneralException(MessageCodes.SITE_SiteNotFound, "SiteService.deleteSite: site not found");
        siteDao.deleteById(id);
    }

    @Override
    public SiteDetails save(SiteDetails siteDetails) {
        Site site = null;
        //check if the submitted name already belongs to another site
        if(checkName(siteDetails.getName(), siteDetails.getId()))
            throw new GeneralException(MessageCodes.GEN_NameAlreadyExist, "SiteService.saveSite: site name already exist");
        
        
        // When the incoming site is marked default and a default already exists, the old default
        // is loaded and its flag cleared; no explicit save is made for it, so the change relies on
        // it being a managed entity that the later saveAndFlush flushes.
        if(checkDefault() != null && siteDetails.isDefaultSite()){
            Site oldDefaultSite = siteDao.findById(checkDefault()).get();
            oldDefaultSite.setDefaultSite(false);
            site = SiteUtils.toEntity(siteDetails);
        } else {
            site = SiteUtils.toEntity(siteDetails);
        }
        // With a null id this inserts a new site; with an existing id the stored row is
        // overwritten from the details.
        siteDao.saveAndFlush(site);
        return SiteUtils.toDetails(site);
    }
    
    /**
     * Returns the id of the first site flagged default, or null when there is none.
     */
    private Integer checkDefault() {
        List<Site> defaultSites = siteDao.findByDefaultSite(true);
        if(defaultSites.isEmpty())
            return null;
        return defaultSites.get(0).getId();
    }

    /**
     * Returns true if a site other than the one with the given id already has the given name.
     * 
     * @param name
     * @param id
     * @return
     */
    private boolean checkName(String name, Integer id) {
        // Example: "main" is held by site 3. Saving id 3 returns false, which is a rename to
        // itself. Saving id 5, or a new site with a null id, returns true, because 3 does not
        // equal those ids.
        Site site = siteDao.findByName(name);
        if(site == null || site.getId().equals(id))
            return false;
        return true;
    }

}
