/* Stand-in for the nc.core.base platform library. */
package nc.core.base.services.impl;

import java.util.List;
import java.util.UUID;

import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the services: knows the calling user
 */
public abstract class AbstractServiceImpl {
    @Autowired
    private AuthenticationToken authenticationToken;

    protected List<UUID> getOwnerUuidList() {
        return authenticationToken.getOwnerUuidList();
    }
}
