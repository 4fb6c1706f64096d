/*
 * Builds the paged menu search behind MenuDao.list with the shared CustomQuery helper. Each filter
 * field adds a restriction to a single criteria query, which then runs with a page request derived
 * from the same filter.
 */
package nc.core.menu.impl.dao.impl;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.utils.CustomAbstractDao;
import nc.core.menu.impl.dao.MenuDaoCustom;
import nc.core.menu.impl.entity.Menu;
import nc.core.menu.impl.entity.Menu_;
import nc.core.menu.impl.utils.entity.SiteUtils;
import nc.core.menu.util.domain.menu.MenuFilter;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Repository;

@Repository("MenuDao")
public class MenuDaoImpl extends CustomAbstractDao<Menu> implements MenuDaoCustom {

    @Override
    public Page<Menu> list(MenuFilter filter) {
        CustomAbstractDao.CustomQuery query = new CustomAbstractDao.CustomQuery(this, Menu.class);
        query.in(Menu_.uuid, filter.getUuidList())
                .equalValues(Menu_.site,
                        filter.getSiteId() <= 0
                                ? null : SiteUtils.newEntity(filter.getSiteId()));
        // The exact-name flag chooses between plain equality and a LIKE match on the name.
        if (filter.isExactName()) {
            query.equalValues(Menu_.name, filter.getName());
        } else {
            query.likeStrings(Menu_.name, filter.getName(), true);
        }
        // hasParent has three states: null leaves the parent unrestricted, true keeps only child
        // menus, and false keeps only top-level menus.
        if (filter.getHasParent() != null) {
            if (filter.getHasParent()) {
                query.predicateList.add(query.criteriaBuilder.isNotNull(query.root.get(Menu_.parent)));
            } else {
                query.predicateList.add(query.criteriaBuilder.isNull(query.root.get(Menu_.parent)));
            }
        }

        return query.getPageResult(PageRequestUtils.newPageRequest(filter));
    }

}
