/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.entity;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.OneToMany;

import lombok.Getter;
import lombok.NoArgsConstructor;
import nc.core.systemutil.enums.ResourceStatusEnum;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

/**
 * An owned entity that permissions are given on
 */
@MappedSuperclass
@Getter
@NoArgsConstructor
public abstract class Resource {
    @Id
    @GeneratedValue
    private UUID uuid;
    private UUID ownerUuid;
    @CreationTimestamp
    @Column(updatable = false)
    private LocalDateTime createdDate;
    @UpdateTimestamp
    private LocalDateTime lastModifiedDate;
    @Enumerated(EnumType.STRING)
    private ResourceStatusEnum resourceStatusEnum;
    /**
     * The stored permissions whose resource is this one; they are deleted with it
     */
    @OneToMany(cascade = CascadeType.REMOVE)
    @JoinColumn(name = "resourceUuid", insertable = false, updatable = false)
    private List<Permission> permissionList;

    protected Resource(UUID uuid, UUID ownerUuid, List<Permission> permissionList) {
        this.uuid = uuid;
        this.ownerUuid = ownerUuid;
        this.permissionList = permissionList;
    }
}
