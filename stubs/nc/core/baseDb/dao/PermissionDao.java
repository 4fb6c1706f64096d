/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.dao;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import nc.core.baseDb.entity.Permission;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PermissionDao extends JpaRepository<Permission, Long> {

    List<Permission> findByResourceUuidAndOwnerUuidIn(UUID resourceUuid, Collection<UUID> ownerUuidList);
}
