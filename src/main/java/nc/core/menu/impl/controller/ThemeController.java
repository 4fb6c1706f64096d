/*
 * REST controller implementing the util-package ThemeService for themes and theme classes. Each
 * method forwards to the impl-package ThemeService, whose method names include the entity kind
 * (getTheme, saveThemeClass and so on), so the interface's shorter names map onto them one to one.
 */
package nc.core.menu.impl.controller;

import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.menu.util.domain.theme.ThemeClassList;
import nc.core.menu.util.domain.theme.ThemeDetails;
import nc.core.menu.util.domain.theme.ThemeFilter;
import nc.core.menu.util.domain.theme.ThemeList;
import nc.core.menu.util.services.ThemeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ThemeController implements ThemeService {
    @Autowired
    private nc.core.menu.impl.services.ThemeService themeService;

    @Override
    public ThemeClassList listActiveThemeClasses() {
        // The service decides which theme classes count as active.
        return themeService.listActiveThemeClasses();
    }

    @Override
    public ThemeDetails get(Integer themeId) {
        return themeService.getTheme(themeId);
    }

    @Override
    public ThemeDetails save(ThemeDetails themeDetails) {
        return themeService.saveTheme(themeDetails);
    }

    @Override
    public void delete(Integer id) {
        themeService.deleteTheme(id);
    }

    @Override
    public ThemeList list(ThemeFilter filter, String query) {
        return themeService.listThemes(filter);
    }

    @Override
    public ThemeClassDetails saveClass(ThemeClassDetails themeClassDetails) {
        return themeService.saveThemeClass(themeClassDetails);
    }

    @Override
    public ThemeClassDetails getClass(Integer themeClassId) {
        // Because it takes an Integer, this method overloads Object.getClass() rather than
        // overriding it.
        return themeService.getThemeClass(themeClassId);
    }

    @Override
    public void deleteThemeClass(Integer id) {
        themeService.deleteThemeClass(id);
    }
}
