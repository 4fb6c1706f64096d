/*
 * REST controller that implements the util-package ModuleService by handing every call unchanged
 * to the impl-package ModuleService bean, which does the paging, persistence and not-found
 * handling.
 */
package nc.core.menu.impl.controller;

import java.util.List;

import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.module.ModuleFilter;
import nc.core.menu.util.domain.module.ModuleList;
import nc.core.menu.util.services.ModuleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller for module facade
 */
@RestController
public class ModuleController implements ModuleService {
    @Autowired
    private nc.core.menu.impl.services.ModuleService service;

    @Override
    public ModuleList list(ModuleFilter filter) {
        return service.list(filter);
    }

    @Override
    public ModuleDetails save(ModuleDetails details) {
        return service.save(details);
    }

    @Override
    public List<ModuleDetails> saveList(List<ModuleDetails> list) {
        // The whole list is saved in one repository call, and the saved entities are mapped back
        // to details.
        return service.saveList(list);
    }

    @Override
    public ModuleDetails get(Integer id) {
        return service.get(id);
    }

    @Override
    public void delete(Integer id) {
        // An unknown id throws a module-not-found error before anything is deleted.
        service.delete(id);
    }

    @Override
    public ModuleDetails getByName(String name) {
        return service.getByName(name);
    }
}
