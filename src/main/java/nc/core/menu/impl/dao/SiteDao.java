/*
 * Spring Data repository of sites keyed by integer id, adding lookups by name and by default flag.
 */
package nc.core.menu.impl.dao;

import java.util.List;

import nc.core.menu.impl.entity.Site;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SiteDao extends JpaRepository<Site, Integer> {

    /**
     * Returns a single site, so the name is expected to match at most one row.
     */
    Site findByName(String name);

    List<Site> findByDefaultSite(boolean defaultSite);
}
