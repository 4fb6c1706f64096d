/*
 * Converts between Module entities and ModuleDetails, delegating each site to SiteUtils in both
 * directions. Results are wrapped in ModuleList with counts taken either from a page or from the
 * list itself.
 */
package nc.core.menu.impl.utils.entity;

import java.util.List;
import java.util.stream.Collectors;

import nc.core.menu.impl.entity.Module;
import nc.core.menu.impl.entity.Site;
import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.module.ModuleList;
import nc.core.menu.util.utils.domain.ModuleDetailsUtils;

import org.springframework.data.domain.Page;

public class ModuleUtils extends ModuleDetailsUtils {
    private ModuleUtils(){}

    public static Module newEntity(String name, String state, List<Site> siteList) {
        // The id is left null, so the module counts as new when it is saved.
        return new Module(null, name, state, siteList);
    }
    
    public static Module newEntity(ModuleDetails moduleDetails) {
        // Sites become detached Site entities carrying only id, name and default flag.
        return new Module(moduleDetails.getId(), moduleDetails.getName(), moduleDetails.getState(),
                moduleDetails.getSiteDetailList().stream().map(SiteUtils::toEntity).collect(Collectors.toList()));
    }

    public static ModuleDetails toDetails(Module module) {
        // Returning null here lets MenuUtils treat a menu without a module as having no state.
        if(module == null) {
            return null;
        }
        return new ModuleDetails(module.getId(), module.getName(), module.getState(), SiteUtils.toDetailsList(module.getSiteList()));
    }

    public static ModuleList newModuleList(List<Module> pageList) {
        List<ModuleDetails> moduleList = pageList.stream().map(ModuleUtils::toDetails).collect(Collectors.toList());
        // A plain list has no paging, so its size is used for both the page size and the total.
        return new ModuleList(pageList.size(), pageList.size(), moduleList);
    }
    
    public static ModuleList newModuleList(Page<Module> page) {
        List<ModuleDetails> moduleList = page.getContent().stream().map(ModuleUtils::toDetails).collect(Collectors.toList());
        return new ModuleList(page.getSize(), page.getTotalElements(), moduleList);
    }
}
