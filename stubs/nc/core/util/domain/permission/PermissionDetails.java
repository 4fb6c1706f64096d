/* Stand-in for the nc.core.util platform library. */
package nc.core.util.domain.permission;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import nc.core.systemutil.enums.AccessRightEnum;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class PermissionDetails {
    private UUID ownerUuid;
    private AccessRightEnum accessRight;
    private UUID resourceUuid;
}
