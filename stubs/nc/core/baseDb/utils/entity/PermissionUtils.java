/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.utils.entity;

import java.util.UUID;

import nc.core.baseDb.entity.Permission;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.domain.permission.PermissionDetails;

public class PermissionUtils {
    private PermissionUtils() {}

    public static PermissionDetails toDetails(Permission permission) {
        return newPermissionDetails(permission.getOwnerUuid(), permission.getAccessRight(), permission.getResourceUuid());
    }

    public static PermissionDetails newPermissionDetails(UUID ownerUuid, AccessRightEnum accessRight, UUID resourceUuid) {
        return new PermissionDetails(ownerUuid, accessRight, resourceUuid);
    }
}
