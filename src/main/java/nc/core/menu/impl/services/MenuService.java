/*
 * Service contract for menus, used by MenuController. Callers pass the owner UUID list and a
 * permission flag explicitly, and MenuServiceImpl checks VIEW or EDIT only when that flag is true.
 */
package nc.core.menu.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.menu.util.domain.menu.MenuDetails;
import nc.core.menu.util.domain.menu.MenuDetailsList;
import nc.core.menu.util.domain.menu.MenuFilter;

public interface MenuService {
    MenuDetails getByNameAndSite(String siteName, String name, List<UUID> ownerUuidList, boolean checkPermission);

    MenuDetailsList list(MenuFilter filter);

    MenuDetails get(UUID menuUuid,  int viewType, boolean checkPermission);

    MenuDetails save(MenuDetails menuDetails,  List<UUID> ownerUuidList, boolean checkPermission);

    void delete(UUID menuUuid);
}
