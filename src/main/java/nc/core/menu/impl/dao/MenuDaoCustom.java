/*
 * Declares the filtered, paged menu query that MenuDaoImpl builds with criteria.
 */
package nc.core.menu.impl.dao;

import nc.core.menu.impl.entity.Menu;
import nc.core.menu.util.domain.menu.MenuFilter;

import org.springframework.data.domain.Page;

public interface MenuDaoCustom {

    Page<Menu> list(MenuFilter filter);

}
