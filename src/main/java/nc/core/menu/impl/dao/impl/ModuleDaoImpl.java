/*
 * Builds the paged module search behind ModuleDao.list: a criteria query restricted by the
 * filter's id list and name list, run with a page request made from the filter.
 */
package nc.core.menu.impl.dao.impl;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.utils.CustomAbstractDao;
import nc.core.menu.impl.dao.ModuleDaoCustom;
import nc.core.menu.impl.entity.Module;
import nc.core.menu.impl.entity.Module_;
import nc.core.menu.util.domain.module.ModuleFilter;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Repository;

/**
 * Implementation of module dao interface
 */
@Repository("ModuleDao")
public class ModuleDaoImpl extends CustomAbstractDao<Module> implements ModuleDaoCustom {

    @Override
    public Page<Module> list(ModuleFilter filter) {
        CustomQuery query = new CustomQuery(this, Module.class);
        query.in(Module_.id, filter.getIdList())
                .in(Module_.name, filter.getNameList());
        // Ordering comes from the filter, which ModuleServiceImpl.list sets to id ascending when
        // none is given.
        return query.getPageResult(PageRequestUtils.newPageRequest(filter));
    }

}
