/*
 * Static helpers that build menu details and menu filters for callers of the menu API. newDetails
 * fills every MenuDetails field from its arguments in constructor order. newFilter sets only the
 * paging of an otherwise empty filter.
 */
package nc.core.menu.util.utils.domain;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import nc.core.menu.util.domain.menu.MenuDetails;
import nc.core.menu.util.domain.menu.MenuFilter;
import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.systemutil.enums.ResourceStatusEnum;
import nc.core.util.domain.string.StringValueDetails;

/**
 * Base of the menu mappers
 */
public class MenuDetailsUtils {

    /**
     * Details without permissions
     */
    public static MenuDetails newDetails(UUID uuid, UUID ownerUuid, LocalDateTime createdDate,
            LocalDateTime lastModifiedDate, ResourceStatusEnum resourceStatusEnum, int sort, String name, String url,
            String state, Integer siteId, String siteName, UUID parentUuid, List<MenuDetails> children,
            ModuleDetails moduleDetails, String configuration, String imageUrl, boolean hidden,
            List<StringValueDetails> nameTranslationList, List<StringValueDetails> descriptionList,
            ThemeClassDetails themeClassDetails) {
        // The last constructor argument is the permission list, passed as null; a null children
        // argument also replaces the default empty list, because the all-arguments constructor
        // assigns it.
        return new MenuDetails(uuid, ownerUuid, createdDate, lastModifiedDate, resourceStatusEnum, sort, name, url,
                state, siteId, siteName, parentUuid, children, moduleDetails, configuration, imageUrl, hidden,
                nameTranslationList, descriptionList, themeClassDetails, null);
    }

    /**
     * Example: newFilter(0, 20) gives page 0 and size 20 with siteId 0, viewType 0, hasParent null
     * and no name or uuid filter.
     */
    public static MenuFilter newFilter(int page, int size) {
        MenuFilter filter = new MenuFilter();
        filter.setPage(page);
        filter.setSize(size);
        return filter;
    }
}
