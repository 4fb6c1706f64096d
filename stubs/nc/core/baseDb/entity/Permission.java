/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.entity;

import java.util.UUID;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import nc.core.systemutil.enums.AccessRightEnum;

/**
 * Access right of an owner on a resource
 */
@Entity
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Permission {
    @Id
    @GeneratedValue
    private Long id;
    private UUID ownerUuid;
    @Enumerated(EnumType.STRING)
    private AccessRightEnum accessRight;
    private UUID resourceUuid;
}
