/*
 * Transfer object for a menu item as the HTTP API sends and receives it. It holds resource data
 * (uuid, owner, timestamps, status), the item's own fields, its site as id and name, and its
 * parent as a uuid. Children, module, theme class, translations and permissions are nested.
 * Children start as an empty list, so a menu read without children still gives [].
 */
package nc.core.menu.util.domain.menu;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.systemutil.enums.ResourceStatusEnum;
import nc.core.util.domain.permission.PermissionDetails;
import nc.core.util.domain.string.StringValueDetails;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class MenuDetails {
    private UUID uuid;
    private UUID ownerUuid;
    private LocalDateTime createdDate;
    private LocalDateTime lastModifiedDate;
    private ResourceStatusEnum resourceStatusEnum;
    private int sort;
    private String name;
    private String url;
    private String state;
    private Integer siteId;
    private String siteName;
    /**
     * Sending the uuid of an existing menu here saves the new item under it, as the tests do.
     */
    private UUID parentUuid;
    private List<MenuDetails> children = new ArrayList<>();
    private ModuleDetails moduleDetails;
    private String configuration;
    private String imageUrl;
    private boolean hidden;
    private List<StringValueDetails> nameTranslationList;
    private List<StringValueDetails> descriptionList;
    private ThemeClassDetails themeClassDetails;
    /**
     * Left null by MenuDetailsUtils.newDetails; the tests get it only when permissions are
     * requested.
     */
    private List<PermissionDetails> permissionList;
}
