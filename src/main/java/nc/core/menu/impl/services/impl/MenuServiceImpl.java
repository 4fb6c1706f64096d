/*
 * Reads, lists, saves and deletes menus using MenuDao, SiteDao, ModuleDao and PermissionService. A
 * save turns a MenuDetails tree into Menu entities through the recursive newMenu, which checks the
 * site and name uniqueness and links the module and parent for each node. The root is then saved,
 * the permission is checked, an EDIT grant is stored for the owner, and sort numbers are resynced
 * under every node that has children. getByNameAndSite returns the tree with any children the
 * caller may not view removed.
 */
package nc.core.menu.impl.services.impl;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import nc.core.base.services.impl.AbstractServiceImpl;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.components.SortableSyncer;
import nc.core.baseDb.components.SortableSyncerPredicate;
import nc.core.baseDb.services.PermissionService;
import nc.core.baseDb.utils.entity.PermissionUtils;
import nc.core.baseDb.utils.entity.StringValueUtils;
import nc.core.menu.impl.components.MenuWalker;
import nc.core.menu.impl.dao.MenuDao;
import nc.core.menu.impl.dao.ModuleDao;
import nc.core.menu.impl.dao.SiteDao;
import nc.core.menu.impl.entity.Menu;
import nc.core.menu.impl.entity.Module;
import nc.core.menu.impl.entity.Site;
import nc.core.menu.impl.services.MenuService;
import nc.core.menu.impl.utils.entity.MenuUtils;
import nc.core.menu.impl.utils.entity.ThemeUtils;
import nc.core.menu.util.domain.menu.MenuDetails;
import nc.core.menu.util.domain.menu.MenuDetailsList;
import nc.core.menu.util.domain.menu.MenuFilter;
import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.utils.domain.MenuDetailsUtils;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.systemutil.enums.SortingOrderEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
@TransactionalForThrowable
public class MenuServiceImpl extends AbstractServiceImpl implements MenuService {

    @Autowired
    private MenuDao menuDao;
    @Autowired
    private SiteDao siteDao;
    @Autowired
    private PermissionService permissionService;
    @Autowired
    private ModuleDao moduleDao;
    @Autowired
    private SortableSyncer sortableSyncer;

    private MenuServiceImpl() {
    }

    /**
     * Sets four collaborators directly. sortableSyncer is not one of them and is filled only by
     * field injection.
     */
    public MenuServiceImpl(MenuDao menuDao, SiteDao siteDao, PermissionService permissionService, ModuleDao moduleDao) {
        this.menuDao = menuDao;
        this.siteDao = siteDao;
        this.permissionService = permissionService;
        this.moduleDao = moduleDao;
    }

    @Override
    @Transactional(readOnly = true)
    public MenuDetails get(UUID menuUuid, int viewType, boolean checkPermission) {
        Menu menu = menuDao.findById(menuUuid).orElse(null);
        if (menu == null) {
            throw new GeneralException(MessageCodes.MENU_MenuNotFound, String.format("Menu with UUID %s not found", menuUuid));
        }

        // Existence is checked first, so an unknown UUID reports not found rather than a
        // permission failure. The owner list comes from the base class, not from the caller.
        if (checkPermission) {
            permissionService.throwIfNoResourcePermission(menuUuid, getOwnerUuidList(), AccessRightEnum.VIEW);
        }

        return MenuUtils.toDetails(menu, viewType);
    }

    @Override
    @Transactional(readOnly = true)
    public MenuDetails getByNameAndSite(String siteName, String name, List<UUID> ownerUuidList, boolean checkPermission) {
        Site site = siteDao.findByName(siteName);

        Menu menu = menuDao.findByNameAndSite(name, site);
        if (menu == null) {
            throw new GeneralException(MessageCodes.MENU_MenuNotFound, String.format("Menu with name: %s and site: %s not found", name, siteName));
        }

        if (checkPermission) {
            // VIEW is checked on the requested menu here, and toMenuDetails then repeats the check
            // for each child.
            permissionService.throwIfNoResourcePermission(menu, ownerUuidList, AccessRightEnum.VIEW);
        }

        // Unlike get, this builds the tree through toMenuDetails, so children are filtered with
        // the same owner list.
        return toMenuDetails(menu, ownerUuidList, checkPermission);
    }

    @Override
    @Transactional(readOnly = true)
    public MenuDetailsList list(MenuFilter filter) {
        // An empty orderBy defaults to sort ascending. This writes into the caller's filter, which
        // is how newMenu's duplicate search gets its order.
        if (StringUtils.isEmpty(filter.getOrderBy())) {
            filter.setOrderBy("sort");
            filter.setSortingOrder(SortingOrderEnum.asc);
        }

        Page<Menu> page = menuDao.list(filter);
        return MenuUtils.toDetailsList(page, filter.getViewType());
    }

    @Override
    public MenuDetails save(MenuDetails menuDetails, List<UUID> ownerUuidList, boolean checkPermission) {
        // The owner comes from the details, not from ownerUuidList, which is used only for the
        // permission check.
        UUID ownerUuid = menuDetails.getOwnerUuid();

        Menu menu = newMenu(menuDetails, ownerUuid);
        menu = menuDao.save(menu);
        if (checkPermission) {
            // The EDIT check runs on the persisted menu after the save, inside the class-level
            // transaction.
            permissionService.throwIfNoResourcePermission(menu, ownerUuidList, AccessRightEnum.EDIT);
        }
        if (ownerUuid != null) {
            // A non-null owner is given EDIT permission on the menu's UUID. Without an owner, no
            // permission is written.
            permissionService.save(PermissionUtils.newPermissionDetails(ownerUuid, AccessRightEnum.EDIT, menu.getUuid()));
        }

        // Adjust sort numbers
        MenuWalker menuWalker = new MenuWalker();
        // Each node with children triggers one sync of the menus that share its site and have it
        // as parent, while leaf nodes do nothing. For example, if root A has children B and C and
        // B has child D, sync runs twice: once for A's children and once for B's.
        menuWalker.walk(menu, m -> {
            if (!CollectionUtils.isEmpty(m.getChildren())) {
                sortableSyncer.sync(menuDao, Menu.class,
                        SortableSyncerPredicate.equals("site", m.getSite()),
                        SortableSyncerPredicate.equals("parent", m));
            }
        });

        return MenuUtils.toDetails(menu, MenuFilter.ViewChildren);
    }

    @Override
    public void delete(UUID menuUuid) {
        // A missing UUID throws MENU_MenuNotFound before any delete is attempted.
        Menu menu = menuDao.findById(menuUuid).orElse(null);
        if (menu == null) {
            throw new GeneralException(MessageCodes.MENU_MenuNotFound, "Menu not found");
        }
        menuDao.delete(menu);
    }

    /**
     * Converts one details node and, through the children stream, its whole subtree, giving every
     * descendant the same ownerUuid.
     */
    private Menu newMenu(MenuDetails details, UUID ownerUuid) {

        // An unknown site id stops the save with SITE_SiteNotFound before any other lookup.
        Site site = siteDao.findById(details.getSiteId()).orElse(null);
        if (site == null) {
            throw new GeneralException(MessageCodes.SITE_SiteNotFound, String.format("MenuService: site with id %d not found", details.getSiteId()));
        }

        MenuFilter filter = MenuDetailsUtils.newFilter(1, 10);
        filter.setSiteId(site.getId());
        filter.setName(details.getName());
        filter.setExactName(true);
        MenuDetailsList list = list(filter);
        // Any match with a different UUID counts as a duplicate, so re-saving a menu under its own
        // name passes but renaming it to a name already taken fails. For a new menu whose UUID is
        // null, equals(null) is false for every match, so any existing menu with that name blocks
        // it.
        boolean hasDuplicatedMenu = list.getMenuDetailsList().stream().anyMatch(x -> !x.getUuid().equals(details.getUuid()));
        if (hasDuplicatedMenu) {
            throw new GeneralException(MessageCodes.MENU_DUPLICATE, String.format("Menu with name '%s' already exists", details.getName()));
        }

        details.setSiteName(site.getName());
        // Children take this site's id and name, so their own newMenu call resolves the same site
        // and checks name uniqueness there.
        details.getChildren().forEach(child -> {
            child.setSiteId(site.getId());
            child.setSiteName(site.getName());
        });

        Module module = null;
        ModuleDetails moduleDetails = details.getModuleDetails();
        // A module is linked only when its id is positive. An id with no matching row also leaves
        // module null instead of throwing.
        if (moduleDetails != null && moduleDetails.getId() != null && moduleDetails.getId() > 0) {
            module = moduleDao.findById(moduleDetails.getId()).orElse(null);
        }

        Menu parent = null;
        if (details.getParentUuid() != null) {
            parent = menuDao.findById(details.getParentUuid()).orElse(null);
        }

        // Each child goes through this same method, so its site, duplicate, module and parent
        // steps run too, and a failure anywhere aborts the whole save.
        List<Menu> childList = details.getChildren().stream().map(x -> newMenu(x, ownerUuid)).collect(Collectors.toList());

        return new Menu(details.getUuid(),
                ownerUuid,
                details.getName(),
                details.getSort(),
                details.getUrl(),
                parent,
                site,
                childList,
                details.getConfiguration(),
                module,
                details.getImageUrl(),
                details.isHidden(),
                StringValueUtils.toEntityList(details.getNameTranslationList()),
                StringValueUtils.toEntityList(details.getDescriptionList()),
                ThemeUtils.newThemeClass(details.getThemeClassDetails()),
                null);
    }

    /**
     * Recursively converts a menu and its descendants. When checkPermissions is true, a child the
     * owners cannot VIEW is dropped together with its entire subtree.
     */
    private MenuDetails toMenuDetails(Menu menu, List<UUID> ownerUuidList, boolean checkPermissions) {
        MenuDetails menuDetails = MenuUtils.toDetails(menu, 0);

        for (Menu child : menu.getChildren()) {
            if (checkPermissions) {
                boolean hasPermission = permissionService.hasResourcePermission(child, ownerUuidList, AccessRightEnum.VIEW);
                if (hasPermission) {
                    menuDetails.getChildren().add(toMenuDetails(child, ownerUuidList, true));
                }
            } else {
                menuDetails.getChildren().add(toMenuDetails(child, ownerUuidList, false));
            }
        }
        return menuDetails;
    }

}
