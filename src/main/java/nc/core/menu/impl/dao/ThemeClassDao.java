/*
 * Spring Data repository of theme classes; its derived query walks to each class's theme and
 * filters on that theme's active flag.
 */
package nc.core.menu.impl.dao;

import java.util.List;

import nc.core.menu.impl.entity.ThemeClass;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ThemeClassDao extends JpaRepository<ThemeClass, Integer> {

    List<ThemeClass> findByThemeActive(boolean active);
}
