/*
 * Converts Menu entities into MenuDetails, recursing into child menus and adding permissions only
 * when the view type asks for them. toDetails and the private list variant call each other, so one
 * top-level call converts a whole menu tree. The same view type is passed down unchanged, which is
 * how cycles in the entity graph are cut off. The paged overload wraps the converted content with
 * the page size and total count.
 */
package nc.core.menu.impl.utils.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.utils.entity.PermissionUtils;
import nc.core.baseDb.utils.entity.StringValueUtils;
import nc.core.menu.impl.entity.Menu;
import nc.core.menu.impl.entity.Site;
import nc.core.menu.util.domain.menu.MenuDetails;
import nc.core.menu.util.domain.menu.MenuDetailsList;
import nc.core.menu.util.domain.menu.MenuFilter;
import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.menu.util.utils.domain.MenuDetailsUtils;
import nc.core.systemutil.utils.NamingUtils;
import nc.core.systemutil.utils.ViewTypeUtils;
import nc.core.util.domain.permission.PermissionDetails;

import org.apache.commons.lang.StringUtils;
import org.springframework.data.domain.Page;
import org.springframework.util.CollectionUtils;

public class MenuUtils extends MenuDetailsUtils {

    /**
     * Builds a Menu with only the UUID set; every other constructor argument is null, 0 or false.
     */
    public static Menu newEntity(UUID uuid) {
        return new Menu(uuid, null, null, 0, null, null, null, null, null, null, null, false,
                null, null, null, null);
    }
    
    /**
     * transform Menu Entity to MenuDetails <br>
     * Note: cycle transform in Entity structure need to prevent by view type<br>
     * 
     * @param menu
     * @param viewType
     * @return
     */
    public static MenuDetails toDetails(Menu menu, int viewType) {
        // Site id and name are flattened into plain values and stay null for a menu without a
        // site.
        Site site = menu.getSite();
        Integer siteId = site == null ? null : site.getId();
        String siteName = site == null ? null : site.getName();
        ThemeClassDetails themeClassDetails = null;
        if (menu.getThemeClass() != null) 
        {
            themeClassDetails = ThemeUtils.newThemeClassDetails(menu.getThemeClass());
        }
        
        List<MenuDetails> childrenList = new ArrayList<>();
        // Children are converted only when the view type includes MenuFilter.ViewChildren;
        // otherwise childrenList stays an empty list, not null.
        if(ViewTypeUtils.hasViewType(viewType,MenuFilter.ViewChildren))
        {
            List<Menu> children = menu.getChildren();
            if (!CollectionUtils.isEmpty(children))
                children.forEach((x) -> x.setSite(site));
            childrenList = toDetailsList(children, viewType);
        }

        List<PermissionDetails> permissionDetailsList = null;
        // Permissions are mapped only when the view type includes MenuFilter.ViewPermissions;
        // otherwise the list set on the details is null.
        if(ViewTypeUtils.hasViewType(viewType,MenuFilter.ViewPermissions))
        {
            List<Permission> permissionList = menu.getPermissionList();
            permissionDetailsList = permissionList.stream().map(PermissionUtils::toDetails).collect(Collectors.toList());
        }
        
        MenuDetails menuDetails = newDetails(menu.getUuid(), menu.getOwnerUuid(), menu.getCreatedDate(),
                menu.getLastModifiedDate(), menu.getResourceStatusEnum(), menu.getSort(), 
                menu.getName(), menu.getUrl(), null, siteId, siteName, 
                menu.getParent() != null ? menu.getParent().getUuid() : null, childrenList,
                ModuleUtils.toDetails(menu.getModule()), menu.getConfiguration(), menu.getImageUrl(), 
                menu.isHidden(), StringValueUtils.toDetailsList(menu.getNameTranslationList()),
                StringValueUtils.toDetailsList(menu.getDescriptionList()), themeClassDetails);
        menuDetails.setPermissionList(permissionDetailsList);
        
        // The state is built only for menus with a module, since ModuleUtils.toDetails returns
        // null for a missing module.
        ModuleDetails moduleDetails = menuDetails.getModuleDetails();
        // menu have a module, construct a state
        if (moduleDetails != null) {
            // menu state shall normalized to lower case
            menuDetails.setState(NamingUtils.normalize(menu.getName()).toLowerCase() + // menu name
                    "-module-" + moduleDetails.getName() + // menu module name
                    (StringUtils.isEmpty(menuDetails.getUrl()) ? "" : // menu url
                                    "-" + menuDetails.getUrl().replaceAll("[^a-zA-Z0-9].*","").toLowerCase()));
        }

        return menuDetails;
    }

    public static MenuDetailsList toDetailsList(Page<Menu> pagedMenuList, int viewType) {
        List<MenuDetails> menuDetailsList = toDetailsList(pagedMenuList.getContent(), viewType);
        // The size passed on is the page size, not the number of menus converted.
        return new MenuDetailsList(pagedMenuList.getSize(), pagedMenuList.getTotalElements(), menuDetailsList);
    }

    private static List<MenuDetails> toDetailsList(List<Menu> menuList, int viewType) {
        List<MenuDetails> menuDetailsList = new ArrayList<>();
        // A null list yields an empty result instead of failing.
        if (menuList != null) {
            menuDetailsList.addAll(menuList.stream()
                    .map((x) -> toDetails(x, viewType))
                    .collect(Collectors.toList()));
        }
        return menuDetailsList;
    }
    
}
