package nc.core.menu.util.domain.menu;

import java.util.List;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import nc.core.systemutil.base.page.OrderedPageFilter;

@Getter
@Setter
public class MenuFilter extends OrderedPageFilter {
    /**
     * View type bit: the children are given
     */
    public static final int ViewChildren = 1;
    /**
     * View type bit: the permissions are given
     */
    public static final int ViewPermissions = 2;

    private List<UUID> uuidList;
    private int siteId;
    private String name;
    private boolean exactName;
    private Boolean hasParent;
    private int viewType;
}
