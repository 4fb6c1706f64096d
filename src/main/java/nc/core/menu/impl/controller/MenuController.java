/*
 * Exposes menu operations as a REST controller by implementing the util-package MenuService and
 * forwarding each call to the impl-package MenuService. Save and listByParent add the caller's
 * owner UUID list from the injected AuthenticationToken, while get, delete and list pass their
 * arguments through unchanged.
 */
package nc.core.menu.impl.controller;

import java.util.UUID;

import nc.core.menu.impl.services.SiteService;
import nc.core.menu.util.domain.menu.MenuDetails;
import nc.core.menu.util.domain.menu.MenuDetailsList;
import nc.core.menu.util.domain.menu.MenuFilter;
import nc.core.menu.util.services.MenuService;
import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MenuController implements MenuService {
    @Autowired
    private nc.core.menu.impl.services.MenuService menuService;
    @Autowired
    private SiteService siteService;
    @Autowired
    private AuthenticationToken authenticationToken;

    @Override
    public MenuDetails save(MenuDetails menuDetails, boolean checkPermission) {
        return menuService.save(menuDetails, authenticationToken.getOwnerUuidList(), checkPermission);
    }

    @Override
    public MenuDetails get(UUID uuid, boolean checkPermission, int viewTypeEnum) {
        // The service takes its arguments in a different order from this method, with the view
        // type before the permission flag.
        return menuService.get(uuid, viewTypeEnum, checkPermission);
    }

    @Override
    public void delete(UUID uuid) {
        menuService.delete(uuid);
    }

    @Override
    public MenuDetails listByParent(String siteName, String parent, Boolean checkPermission) {
        // The parent argument is used as the menu name and looked up within the named site. A null
        // checkPermission fails with NullPointerException when it is unboxed to boolean.
        return menuService.getByNameAndSite(siteName, parent, authenticationToken.getOwnerUuidList(), checkPermission);
    }

    @Override
    public MenuDetailsList list(MenuFilter filter) {
        return menuService.list(filter);
    }
}
