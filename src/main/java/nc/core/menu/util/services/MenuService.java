/*
 * HTTP interface for menus under /menu. It saves by POST, reads and deletes by uuid, fetches the
 * subtree under a parent within a site, and lists by filter. Permission checks are on by default
 * and can be switched off per request with checkPermission=false.
 */
package nc.core.menu.util.services;

import java.util.UUID;

import nc.core.menu.util.domain.menu.MenuDetails;
import nc.core.menu.util.domain.menu.MenuDetailsList;
import nc.core.menu.util.domain.menu.MenuFilter;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * HTTP facade for menus; the caller's owner UUIDs come from the header Owner-Uuid
 */
@RequestMapping("/menu")
public interface MenuService {

    @PostMapping
    MenuDetails save(@RequestBody MenuDetails menuDetails, @RequestParam(defaultValue = "true") boolean checkPermission);

    /**
     * viewType is a bit mask: 1 adds children, 2 adds permissions, 3 adds both, and the default 0
     * adds neither.
     */
    @GetMapping("/{uuid}")
    MenuDetails get(@PathVariable UUID uuid, @RequestParam(defaultValue = "true") boolean checkPermission,
            @RequestParam(name = "viewType", defaultValue = "0") int viewTypeEnum);

    @DeleteMapping("/{uuid}")
    void delete(@PathVariable UUID uuid);

    /**
     * The parent path segment is a menu name, as the tests call /menu/site/{site}/Tree.
     */
    @GetMapping("/site/{siteName}/{parent}")
    MenuDetails listByParent(@PathVariable String siteName, @PathVariable String parent,
            @RequestParam(defaultValue = "true") Boolean checkPermission);

    /**
     * With no RequestBody, the filter's fields bind from query parameters such as siteId, name,
     * exactName, hasParent, uuidList, page and size.
     */
    @GetMapping
    MenuDetailsList list(MenuFilter filter);
}
