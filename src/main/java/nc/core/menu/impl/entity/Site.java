/*
 * JPA entity for a site with a database-generated integer id, a name, a default flag and the
 * modules linked to it.
 */
package nc.core.menu.impl.entity;

import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Site {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    /**
     * Only setter in the class, letting the default flag be switched on an existing site.
     */
    @Setter
    private boolean defaultSite;
    /**
     * Inverse side mapped by Module.siteList; adding a module to this list alone is not stored.
     */
    @ManyToMany(mappedBy = "siteList")
    private List<Module> moduleList;
}
