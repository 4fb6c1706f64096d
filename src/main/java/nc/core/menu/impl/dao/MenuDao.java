/*
 * Spring Data repository for Menu, keyed by UUID. It adds derived finders by name and site, by
 * site, and by parent, plus MenuDaoCustom's paged filter query.
 */
package nc.core.menu.impl.dao;

import java.util.List;
import java.util.UUID;

import nc.core.menu.impl.entity.Menu;
import nc.core.menu.impl.entity.Site;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MenuDao extends JpaRepository<Menu, UUID>, MenuDaoCustom {

    Menu findByNameAndSite(String name, Site site);

    List<Menu> findBySite(Site site);

    List<Menu> findByParent(Menu parent);
}
