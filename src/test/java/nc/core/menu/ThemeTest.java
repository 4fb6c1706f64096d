/*
 * Tests the theme and theme class endpoints, making themes and classes through small JSON helpers.
 * It then checks reads, lists, deletes and their refusal codes, that only classes of active themes
 * are listed, and that a menu reports the theme class linked to it.
 */
package nc.core.menu;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.jupiter.api.Test;

class ThemeTest extends ApiTest {

    private int newTheme(String name, boolean active) throws Exception {
        // The name is concatenated without escaping, so it must hold no quote or backslash.
        return send(post("/theme"), "{\"name\":\"" + name + "\",\"active\":" + active + "}").read("$.id");
    }

    private int newClass(String name, int theme) throws Exception {
        // A class is tied to its theme only through the themeId field of the body.
        return send(post("/theme/class"), "{\"name\":\"" + name + "\",\"themeId\":" + theme + "}").read("$.id");
    }

    @Test
    void savesGetsListsAndDeletesThemes() throws Exception {
        int id = newTheme("dark", true);
        assertThat((String) send(get("/theme/" + id), null).read("$.name")).isEqualTo("dark");
        // Contains, not an exact list, since other themes may also be listed for the query.
        assertThat((List<Integer>) send(get("/theme?page=1&size=100&query=dark"), null).read("$.themeList[*].id"))
                .contains(id);

        send(delete("/theme/" + id), null);
        assertThat(refusal(get("/theme/" + id), null)).contains("THEME_ThemeNotFound");
        // A second delete is refused, not ignored.
        assertThat(refusal(delete("/theme/" + id), null)).contains("THEME_ThemeNotFound");
    }

    @Test
    void savesGetsAndDeletesThemeClasses() throws Exception {
        int theme = newTheme("light", true);
        int id = newClass("nav-light", theme);
        // The class reply carries the id of the theme it was saved under.
        assertThat((Integer) send(get("/theme/class/" + id), null).read("$.themeId")).isEqualTo(theme);

        send(delete("/theme/class/" + id), null);
        assertThat(refusal(get("/theme/class/" + id), null)).contains("THEME_ThemeClassNotFound");
        assertThat(refusal(delete("/theme/class/" + id), null)).contains("THEME_ThemeClassNotFound");
    }

    @Test
    void listsClassesOfActiveThemesOnly() throws Exception {
        int active = newClass("shown", newTheme("active", true));
        int inactive = newClass("hidden", newTheme("inactive", false));
        // Classes made by other tests may be listed, so only these two are checked: the class of
        // the inactive theme is left out.
        assertThat((List<Integer>) send(get("/theme/class/active"), null).read("$.themeClassList[*].id"))
                .contains(active).doesNotContain(inactive);
    }

    @Test
    void menuReportsItsThemeClass() throws Exception {
        int themeClass = newClass("menu-class", newTheme("menu-theme", true));
        // The site is posted without defaultSite, since the menu only needs a site id.
        int site = send(post("/site"), "{\"name\":\"theme-site\"}").read("$.id");
        // checkPermission=false is passed on both calls, and the menu is then read back by the
        // uuid in the reply, not by an id.
        String uuid = send(post("/menu?checkPermission=false"), "{\"name\":\"Themed\",\"siteId\":" + site
                + ",\"themeClassDetails\":{\"id\":" + themeClass + "}}").read("$.uuid");
        // The menu was given only the class id, yet reading it back yields the class name, so the
        // stored class is resolved.
        assertThat((String) send(get("/menu/" + uuid + "?checkPermission=false"), null).read("$.themeClassDetails.name"))
                .isEqualTo("menu-class");
    }
}
