/*
 * Module CRUD contract behind ModuleController, implemented by ModuleServiceImpl. Lookups by id or
 * name throw a not-found error instead of returning null.
 */
package nc.core.menu.impl.services;

import java.util.List;

import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.module.ModuleFilter;
import nc.core.menu.util.domain.module.ModuleList;

/**
 * Service for modules
 */
public interface ModuleService {

    ModuleList list(ModuleFilter filter);

    ModuleDetails save(ModuleDetails details);

    List<ModuleDetails> saveList(List<ModuleDetails> list);

    ModuleDetails get(Integer moduleId);

    void delete(Integer moduleId);

    ModuleDetails getByName(String moduleName);
}
