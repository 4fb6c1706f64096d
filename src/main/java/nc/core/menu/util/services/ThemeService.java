/*
 * HTTP interface for themes under /theme and their classes under /theme/class, offering listing,
 * get, save and delete for each.
 */
package nc.core.menu.util.services;

import nc.core.menu.util.domain.theme.ThemeClassDetails;
import nc.core.menu.util.domain.theme.ThemeClassList;
import nc.core.menu.util.domain.theme.ThemeDetails;
import nc.core.menu.util.domain.theme.ThemeFilter;
import nc.core.menu.util.domain.theme.ThemeList;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * HTTP facade for themes and their CSS classes
 */
@RequestMapping("/theme")
public interface ThemeService {

    /**
     * The literal path /class/active wins over /class/{themeClassId}, so active is never parsed as
     * an id.
     */
    @GetMapping("/class/active")
    ThemeClassList listActiveThemeClasses();

    @GetMapping("/{themeId}")
    ThemeDetails get(@PathVariable Integer themeId);

    @PostMapping
    ThemeDetails save(@RequestBody ThemeDetails themeDetails);

    @DeleteMapping("/{id}")
    void delete(@PathVariable Integer id);

    /**
     * Paging binds from the filter's query parameters; query is optional and may be absent.
     */
    @GetMapping
    ThemeList list(ThemeFilter filter, @RequestParam(required = false) String query);

    /**
     * The posted class names its theme through themeId.
     */
    @PostMapping("/class")
    ThemeClassDetails saveClass(@RequestBody ThemeClassDetails themeClassDetails);

    @GetMapping("/class/{themeClassId}")
    ThemeClassDetails getClass(@PathVariable Integer themeClassId);

    @DeleteMapping("/class/{id}")
    void deleteThemeClass(@PathVariable Integer id);
}
