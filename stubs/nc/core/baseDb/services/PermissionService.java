/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.services;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.entity.Resource;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.domain.permission.PermissionDetails;

/**
 * Permissions of owners on resources. A resource is granted to owners when one of them owns it,
 * or holds a stored permission on it with the right asked or a higher one.
 */
public interface PermissionService {

    /**
     * Knows only stored permissions
     */
    void throwIfNoResourcePermission(UUID resourceUuid, List<UUID> ownerUuidList, AccessRightEnum accessRight);

    void throwIfNoResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight);

    boolean hasResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight);

    void save(PermissionDetails permissionDetails);
}
