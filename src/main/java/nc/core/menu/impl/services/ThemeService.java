/*
 * Internal contract for themes and their classes: get, save, delete and paged listing for themes,
 * and save, get, delete and active-only listing for classes. Every method exchanges detail objects
 * rather than entities.
 */
package nc.core.menu.impl.services;

import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.menu.util.domain.theme.ThemeClassList;
import nc.core.menu.util.domain.theme.ThemeDetails;
import nc.core.menu.util.domain.theme.ThemeFilter;
import nc.core.menu.util.domain.theme.ThemeList;

/**
 * Service for themes and their CSS classes
 */
public interface ThemeService {

    ThemeDetails getTheme(Integer themeId);

    ThemeDetails saveTheme(ThemeDetails themeDetails);

    void deleteTheme(Integer themeId);

    ThemeList listThemes(ThemeFilter filter);

    ThemeClassList listActiveThemeClasses();

    ThemeClassDetails saveThemeClass(ThemeClassDetails themeClassDetails);

    ThemeClassDetails getThemeClass(Integer themeClassId);

    void deleteThemeClass(Integer themeClassId);
}
