/* Stand-in for the nc.core.util platform library: the sign-in token of the calling user. */
package nc.core.util.configs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Reads the calling user's owner UUIDs from the request header Owner-Uuid (comma-separated)
 */
@Component
public class AuthenticationToken {

    public List<UUID> getOwnerUuidList() {
        List<UUID> ownerUuidList = new ArrayList<>();
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        String header = attributes == null ? null : attributes.getRequest().getHeader("Owner-Uuid");
        if (header != null) {
            for (String uuid : header.split(",")) {
                if (!uuid.isBlank()) {
                    ownerUuidList.add(UUID.fromString(uuid.trim()));
                }
            }
        }
        return ownerUuidList;
    }
}
