/*
 * JPA entity for a module with a database-generated integer id, a name, a state string and the
 * sites it is attached to.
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

/**
 * Module, belonging to sites
 */
@Entity
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Module {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    private String state;
    /**
     * Owning side of the module–site link; Site.moduleList is mapped by this field, so only
     * changes made here are stored.
     */
    @ManyToMany
    private List<Site> siteList;
}
