/*
 * Module repository keyed by Integer id, adding a lookup by name and ModuleDaoCustom's paged list.
 */
package nc.core.menu.impl.dao;

import nc.core.menu.impl.entity.Module;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Dao for module
 */
public interface ModuleDao extends JpaRepository<Module, Integer>, ModuleDaoCustom {

    Module findByName(String moduleName);
}
