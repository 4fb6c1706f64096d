/*
 * Spring Data repository of themes keyed by integer id, with only the inherited operations.
 */
package nc.core.menu.impl.dao;

import nc.core.menu.impl.entity.Theme;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ThemeDao extends JpaRepository<Theme, Integer> {
}
