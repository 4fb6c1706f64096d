/*
 * JPA entity for one item of a menu tree. Each item points to its parent and lists its children,
 * loaded in sort order, while Resource receives the uuid, owner uuid and permission list. An item
 * belongs to a site, may reference a module and a theme class, and owns its translated names and
 * descriptions. Once constructed, only the site can be changed through a setter.
 */
package nc.core.menu.impl.entity;

import java.util.List;
import java.util.UUID;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.baseDb.entity.StringValue;

/**
 * Menu item of a site; the children are stored and deleted with it
 */
@Entity
@Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class Menu extends Resource {
    private String name;
    private int sort;
    private String url;
    /**
     * Owning side of the parent–child link, because children is mapped by this field; only this
     * value decides which parent is stored.
     */
    @ManyToOne
    private Menu parent;
    /**
     * The only setter in the class, so an existing item can be moved to another site.
     */
    @Setter
    @ManyToOne
    private Site site;
    /**
     * Inverse side: adding an item to this list without setting its parent stores no link. OrderBy
     * loads the list ascending by sort.
     */
    @OneToMany(mappedBy = "parent", cascade = CascadeType.ALL)
    @OrderBy("sort")
    private List<Menu> children;
    private String configuration;
    @ManyToOne
    private Module module;
    private String imageUrl;
    private boolean hidden;
    /**
     * Owned list without mappedBy; with orphanRemoval, a StringValue dropped from the list is
     * deleted.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    private List<StringValue> nameTranslationList;
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    private List<StringValue> descriptionList;
    /**
     * Optional styling reference; several menus may share one theme class.
     */
    @ManyToOne
    private ThemeClass themeClass;

    /**
     * The children are put under this menu
     */
    public Menu(UUID uuid, UUID ownerUuid, String name, int sort, String url, Menu parent, Site site,
            List<Menu> children, String configuration, Module module, String imageUrl, boolean hidden,
            List<StringValue> nameTranslationList, List<StringValue> descriptionList, ThemeClass themeClass,
            List<Permission> permissionList) {
        super(uuid, ownerUuid, permissionList);
        this.name = name;
        this.sort = sort;
        this.url = url;
        this.parent = parent;
        this.site = site;
        this.children = children;
        this.configuration = configuration;
        this.module = module;
        this.imageUrl = imageUrl;
        this.hidden = hidden;
        this.nameTranslationList = nameTranslationList;
        this.descriptionList = descriptionList;
        this.themeClass = themeClass;
        // Children are mapped by parent, so each one must point here or the stored link would be
        // empty; a null list is kept as null and skipped here.
        if (children != null) {
            children.forEach(x -> x.parent = this);
        }
    }
}
