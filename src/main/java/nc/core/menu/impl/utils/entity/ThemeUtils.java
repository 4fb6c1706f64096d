/*
 * Static converters between theme entities and their detail objects, including paged and plain
 * list wrappers. Themes map field for field. A theme class carries its theme only by id:
 * converting to details keeps the theme's id, and converting back builds a theme that holds just
 * that id.
 */
package nc.core.menu.impl.utils.entity;

import java.util.List;
import java.util.stream.Collectors;

import nc.core.menu.impl.entity.Theme;
import nc.core.menu.impl.entity.ThemeClass;
import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.menu.util.domain.theme.ThemeClassList;
import nc.core.menu.util.domain.theme.ThemeDetails;
import nc.core.menu.util.domain.theme.ThemeList;

import org.springframework.data.domain.Page;

public class ThemeUtils {
    private ThemeUtils(){}

    public static Theme toEntity(ThemeDetails theme) {
        // The id is copied as is: on save, a null id produces a new row and an existing id updates
        // that row.
        return new Theme(theme.getId(), theme.getName(), theme.isActive());
    }

    public static ThemeDetails toDetails(Theme theme) {
        return new ThemeDetails(theme.getId(), theme.getName(), theme.isActive());
    }

    /**
     * Reference to a stored theme class; its theme carries just the id. Null gives null.
     */
    public static ThemeClass newThemeClass(ThemeClassDetails themeClass) {
        if (themeClass == null) {
            return null;
        }
        Integer themeId = themeClass.getThemeId();
        // A null themeId leaves the class without a theme; otherwise the Theme built here has a
        // null name and active false, not the stored values.
        return new ThemeClass(themeClass.getId(), themeClass.getName(),
                themeId == null ? null : new Theme(themeId, null, false));
    }

    public static ThemeClassDetails newThemeClassDetails(ThemeClass themeClass) {
        Theme theme = themeClass.getTheme();
        // A class without a theme gives a null themeId instead of a NullPointerException.
        return new ThemeClassDetails(themeClass.getId(), themeClass.getName(), theme == null ? null : theme.getId());
    }

    public static ThemeList toThemeList(Page<Theme> themePage) {
        // getSize is the requested page size, not the number of themes on this page, while
        // getTotalElements counts every matching theme. Example: the last page of size 10 over 23
        // themes gives size 10, total 23 and a list of 3.
        List<ThemeDetails> themeList = themePage.getContent().stream().map(ThemeUtils::toDetails).collect(Collectors.toList());
        return new ThemeList(themePage.getSize(), themePage.getTotalElements(), themeList);
    }

    public static ThemeClassList toThemeClassList(List<ThemeClass> themeClassList) {
        // Unpaged: every class passed in is converted, in the order given.
        return new ThemeClassList(themeClassList.stream().map(ThemeUtils::newThemeClassDetails).collect(Collectors.toList()));
    }
}
