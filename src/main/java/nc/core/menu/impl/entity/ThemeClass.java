/*
 * JPA entity for a named theme class tied to one theme through a many-to-one link.
 */
package nc.core.menu.impl.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * CSS class of a theme
 */
@Entity
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ThemeClass {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    /**
     * Many classes may share one theme; ThemeClassDao selects classes through this theme's active
     * flag.
     */
    @ManyToOne
    private Theme theme;
}
