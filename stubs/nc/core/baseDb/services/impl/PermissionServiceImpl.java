/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.services.impl;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.dao.PermissionDao;
import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.baseDb.services.PermissionService;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.domain.permission.PermissionDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TransactionalForThrowable
public class PermissionServiceImpl implements PermissionService {
    @Autowired
    private PermissionDao permissionDao;

    @Override
    public void throwIfNoResourcePermission(UUID resourceUuid, List<UUID> ownerUuidList, AccessRightEnum accessRight) {
        if (!hasStoredPermission(resourceUuid, ownerUuidList, accessRight)) {
            throw newRefusal(resourceUuid, accessRight);
        }
    }

    @Override
    public void throwIfNoResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight) {
        if (!hasResourcePermission(resource, ownerUuidList, accessRight)) {
            throw newRefusal(resource.getUuid(), accessRight);
        }
    }

    @Override
    public boolean hasResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight) {
        return ownerUuidList.contains(resource.getOwnerUuid())
                || hasStoredPermission(resource.getUuid(), ownerUuidList, accessRight);
    }

    @Override
    public void save(PermissionDetails details) {
        permissionDao.save(new Permission(null, details.getOwnerUuid(), details.getAccessRight(), details.getResourceUuid()));
    }

    private boolean hasStoredPermission(UUID resourceUuid, List<UUID> ownerUuidList, AccessRightEnum accessRight) {
        return permissionDao.findByResourceUuidAndOwnerUuidIn(resourceUuid, ownerUuidList).stream()
                .anyMatch(x -> x.getAccessRight().compareTo(accessRight) >= 0);
    }

    private GeneralException newRefusal(UUID resourceUuid, AccessRightEnum accessRight) {
        return new GeneralException(MessageCodes.GEN_PermissionDenied,
                String.format("No %s permission on resource %s", accessRight, resourceUuid));
    }
}
