/*
 * Declares the paged module query filtered by id and name lists, which ModuleDaoImpl builds.
 */
package nc.core.menu.impl.dao;

import nc.core.menu.impl.entity.Module;
import nc.core.menu.util.domain.module.ModuleFilter;

import org.springframework.data.domain.Page;

public interface ModuleDaoCustom {
    Page<Module> list(ModuleFilter filter);
}
