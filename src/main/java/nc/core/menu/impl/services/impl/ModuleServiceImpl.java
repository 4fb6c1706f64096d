/*
 * Module CRUD over ModuleDao, using ModuleUtils to convert between Module entities and
 * ModuleDetails. Single saves go through the batch path, and every lookup by id or name throws
 * MODULE_ModuleNotFound instead of returning null.
 */
package nc.core.menu.impl.services.impl;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.menu.impl.dao.ModuleDao;
import nc.core.menu.impl.entity.Module;
import nc.core.menu.impl.services.ModuleService;
import nc.core.menu.impl.utils.entity.ModuleUtils;
import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.module.ModuleFilter;
import nc.core.menu.util.domain.module.ModuleList;
import nc.core.systemutil.enums.SortingOrderEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for modules
 */
@Service
@TransactionalForThrowable
public class ModuleServiceImpl implements ModuleService {

    @Autowired
    private ModuleDao moduleDao;

    @Override
    @Transactional(readOnly = true)
    public ModuleList list(ModuleFilter filter) {
        // isBlank also treats an orderBy made only of whitespace as unset, and the id-ascending
        // default is written into the caller's filter.
        if (StringUtils.isBlank(filter.getOrderBy())) {
            filter.setOrderBy("id");
            filter.setSortingOrder(SortingOrderEnum.asc);
        }

        Page<Module> list = moduleDao.list(filter);
        return ModuleUtils.newModuleList(list);
    }

    @Override
    public ModuleDetails save(ModuleDetails details) {
        // Wraps the one module in a single-element list so single and batch saves share one path,
        // then returns the only result.
        return saveList(Collections.singletonList(details)).get(0);
    }

    @Override
    public List<ModuleDetails> saveList(List<ModuleDetails> list) {
        List<Module> entityList = list.stream().map(x -> ModuleUtils.newEntity(x)).collect(Collectors.toList());
        // The list returned by saveAll replaces the input, so the details built next come from the
        // persisted entities, including any ids assigned on insert.
        entityList = moduleDao.saveAll(entityList);

        return entityList.stream().map(x -> ModuleUtils.toDetails(x)).collect(Collectors.toList());
    }

    @Override
    @Transactional(readOnly = true)
    public ModuleDetails get(Integer moduleId) {
        Module module = moduleDao.findById(moduleId).orElse(null);
        throwIfModuleNotFound(module, moduleId);
        return ModuleUtils.toDetails(module);
    }

    @Override
    public void delete(Integer moduleId) {
        // The module is loaded first so that an unknown id throws MODULE_ModuleNotFound before
        // deleteById runs.
        Module module = moduleDao.findById(moduleId).orElse(null);
        throwIfModuleNotFound(module, moduleId);
        moduleDao.deleteById(moduleId);
    }


    @Override
    @Transactional(readOnly = true)
    public ModuleDetails getByName(String moduleName) {
        Module module = moduleDao.findByName(moduleName);
        throwIfModuleNotFound(module, moduleName);
        return ModuleUtils.toDetails(module);
    }

    /**
     * The two overloads use the same error code and differ only in the message, with %d for an id
     * and %s for a name.
     */
    private void throwIfModuleNotFound(Module module, Integer moduleId) {
        if (module == null) {
            throw new GeneralException(
                    MessageCodes.MODULE_ModuleNotFound,
                    String.format("ModuleService: module with id %d not found", moduleId));
        }
    }

    private void throwIfModuleNotFound(Module module, String moduleName) {
        if (module == null) {
            throw new GeneralException(
                    MessageCodes.MODULE_ModuleNotFound,
                    String.format("ModuleService: module with name %s not found", moduleName));
        }
    }

}
