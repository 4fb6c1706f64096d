/*
 * Implements the theme service on top of the two repositories, converting between entities and
 * detail objects through ThemeUtils. Lookups by id go through two private finders that raise a
 * GeneralException with a not-found code, so get, delete and class save all fail the same way on
 * an unknown id. Methods without their own annotation take the class-level
 * TransactionalForThrowable setting, while reads declare read-only transactions. Saves flush at
 * once, so the returned details already carry generated ids.
 */
package nc.core.menu.impl.services.impl;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.menu.impl.dao.ThemeClassDao;
import nc.core.menu.impl.dao.ThemeDao;
import nc.core.menu.impl.entity.Theme;
import nc.core.menu.impl.entity.ThemeClass;
import nc.core.menu.impl.services.ThemeService;
import nc.core.menu.impl.utils.entity.ThemeUtils;
import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.menu.util.domain.theme.ThemeClassList;
import nc.core.menu.util.domain.theme.ThemeDetails;
import nc.core.menu.util.domain.theme.ThemeFilter;
import nc.core.menu.util.domain.theme.ThemeList;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@TransactionalForThrowable
public class ThemeServiceImpl implements ThemeService {
    @Autowired
    private ThemeDao themeDao;
    @Autowired
    private ThemeClassDao themeClassDao;

    @Override
    @Transactional(readOnly = true)
    public ThemeDetails getTheme(Integer themeId) {
        return ThemeUtils.toDetails(findTheme(themeId));
    }

    @Override
    public ThemeDetails saveTheme(ThemeDetails themeDetails) {
        // saveAndFlush persists when the id is null and merges otherwise, then flushes so the
        // database-generated id is present in the returned entity.
        Theme theme = themeDao.saveAndFlush(ThemeUtils.toEntity(themeDetails));
        return ThemeUtils.toDetails(theme);
    }

    @Override
    public void deleteTheme(Integer themeId) {
        // Looking the theme up first makes an unknown id raise THEME_ThemeNotFound.
        themeDao.delete(findTheme(themeId));
    }

    @Override
    @Transactional(readOnly = true)
    public ThemeList listThemes(ThemeFilter filter) {
        // PageRequestUtils turns the filter's paging into a page request; the result carries page
        // size, total theme count and the themes of that page.
        return ThemeUtils.toThemeList(themeDao.findAll(PageRequestUtils.newPageRequest(filter)));
    }

    @Override
    @Transactional(readOnly = true)
    public ThemeClassList listActiveThemeClasses() {
        // Passing true keeps only classes whose theme is active, so classes of inactive themes
        // never appear here.
        return ThemeUtils.toThemeClassList(themeClassDao.findByThemeActive(true));
    }

    @Override
    public ThemeClassDetails saveThemeClass(ThemeClassDetails themeClassDetails) {
        // The theme is loaded first, so an unknown themeId fails with THEME_ThemeNotFound before
        // anything is written, and the class receives a managed theme.
        Theme theme = findTheme(themeClassDetails.getThemeId());
        // A null id creates a new class, while an existing id overwrites that row's name and
        // theme.
        ThemeClass themeClass = themeClassDao.saveAndFlush(
                new ThemeClass(themeClassDetails.getId(), themeClassDetails.getName(), theme));
        // The returned themeId comes from the loaded theme, so it matches the id that was sent.
        return ThemeUtils.newThemeClassDetails(themeClass);
    }

    @Override
    @Transactional(readOnly = true)
    public ThemeClassDetails getThemeClass(Integer themeClassId) {
        return ThemeUtils.newThemeClassDetails(findThemeClass(themeClassId));
    }

    @Override
    public void deleteThemeClass(Integer themeClassId) {
        themeClassDao.delete(findThemeClass(themeClassId));
    }

    private Theme findTheme(Integer themeId) {
        // An empty Optional from findById becomes null and is turned into the error below.
        Theme theme = themeDao.findById(themeId).orElse(null);
        if (theme == null)
            throw new GeneralException(MessageCodes.THEME_ThemeNotFound, "ThemeService: theme not found");
        return theme;
    }

    private ThemeClass findThemeClass(Integer themeClassId) {
        // Same pattern as findTheme, with its own THEME_ThemeClassNotFound code.
        ThemeClass themeClass = themeClassDao.findById(themeClassId).orElse(null);
        if (themeClass == null)
            throw new GeneralException(MessageCodes.THEME_ThemeClassNotFound, "ThemeService: theme class not found");
        return themeClass;
    }
}
