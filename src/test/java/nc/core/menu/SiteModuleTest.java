/*
 * Tests the site and module HTTP endpoints through the send and refusal helpers of ApiTest,
 * reading JSON replies with JsonPath. Each test makes its own sites or modules under names no
 * other test in this class uses. It then checks the replies, the message codes of refused calls
 * and, for sites, the stored rows through SiteDao. Checks that could see rows from other tests use
 * contains, a sort order or the DAO's own count rather than fixed lists.
 */
package nc.core.menu;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import com.jayway.jsonpath.DocumentContext;

import nc.core.menu.impl.dao.SiteDao;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SiteModuleTest extends ApiTest {
    /**
     * Reads stored sites directly, so the tests can check the defaults and the count that the API
     * reports.
     */
    @Autowired
    private SiteDao siteDao;

    /**
     * Builds the JSON body by concatenation without escaping, so the name must hold no quote or
     * backslash; the reply's $.id is unboxed into an int.
     */
    private int newSite(String name, boolean defaultSite) throws Exception {
        return send(post("/site"), "{\"name\":\"" + name + "\",\"defaultSite\":" + defaultSite + "}").read("$.id");
    }

    @Test
    void savesGetsAndDeletesSites() throws Exception {
        int id = newSite("site-a", false);
        // A post without an id is a create, so reusing a taken name is refused.
        assertThat(refusal(post("/site"), "{\"name\":\"site-a\"}")).contains("GEN_NameAlreadyExist");
        // With an existing id the post renames that site instead of adding one, as the next get
        // shows.
        send(post("/site"), "{\"id\":" + id + ",\"name\":\"site-a2\"}");
        assertThat((String) send(get("/site/" + id), null).read("$.name")).isEqualTo("site-a2");
        newSite("site-b", false);
        // Uniqueness is checked on updates too: site-b belongs to another site.
        assertThat(refusal(post("/site"), "{\"id\":" + id + ",\"name\":\"site-b\"}")).contains("GEN_NameAlreadyExist");
        // Saving a site under its own current name is accepted, so the name check leaves out the
        // site itself.
        send(post("/site"), "{\"id\":" + id + ",\"name\":\"site-a2\"}");

        send(delete("/site/" + id), null);
        assertThat(refusal(get("/site/" + id), null)).contains("SITE_SiteNotFound");
        // A second delete is refused, not ignored.
        assertThat(refusal(delete("/site/" + id), null)).contains("SITE_SiteNotFound");
    }

    @Test
    void keepsOneDefaultSite() throws Exception {
        int first = newSite("default-1", true);
        int second = newSite("default-2", true);
        // Saving a second default site takes the flag from the first: the default is now second,
        // first reads false and only one stored site has defaultSite true.
        assertThat((Integer) send(get("/site/default"), null).read("$.id")).isEqualTo(second);
        assertThat((Boolean) send(get("/site/" + first), null).read("$.defaultSite")).isFalse();
        assertThat(siteDao.findByDefaultSite(true)).hasSize(1);

        send(delete("/site/" + second), null);
        // Deleting the default leaves no default, and /site/default is refused rather than picking
        // another site.
        assertThat(refusal(get("/site/default"), null)).contains("SITE_SiteNotFound");
    }

    @Test
    void listsSitesPageByPage() throws Exception {
        newSite("list-1", false);
        newSite("list-2", false);
        // The page may hold sites from other tests, so only its size and its descending name order
        // are checked.
        DocumentContext page = send(get("/site?page=1&size=2&orderBy=name&sortingOrder=desc"), null);
        List<String> names = page.read("$.siteList[*].name");
        assertThat(names).hasSize(2).isSortedAccordingTo((a, b) -> b.compareTo(a));
        // JsonPath may give an Integer or a Long, hence Number; the total is the count of all
        // sites, not of the page.
        assertThat(((Number) page.read("$.total")).longValue()).isEqualTo(siteDao.count());
        // Membership of the two new sites is checked through the unpaged list.
        assertThat((List<String>) send(get("/site/all"), null).read("$.siteList[*].name")).contains("list-1", "list-2");
    }

    @Test
    void savesFindsAndDeletesModules() throws Exception {
        int site = newSite("module-site", false);
        // The list post returns the saved modules in request order, so $[0] is mod-a.
        DocumentContext saved = send(post("/module/list"), "[{\"name\":\"mod-a\",\"siteDetailList\":[{\"id\":" + site
                + "}]},{\"name\":\"mod-b\",\"siteDetailList\":[]}]");
        int a = saved.read("$[0].id");
        int b = saved.read("$[1].id");
        int c = send(post("/module"), "{\"name\":\"mod-c\",\"siteDetailList\":[]}").read("$.id");

        // The module names its site by id only, yet the reply carries the site's name, filled in
        // from the stored site.
        assertThat((List<String>) send(get("/module/name/mod-a"), null).read("$.siteDetailList[*].name"))
                .containsExactly("module-site");
        // Ids asked as c, b, a come back as a, b, c, not in the order of idList.
        assertThat((List<Integer>) send(get("/module?idList=" + c + "," + b + "," + a), null).read("$.moduleList[*].id"))
                .containsExactly(a, b, c);
        // Both filters must match: ids {a, b} and names {mod-b, mod-c} leave only b.
        assertThat((List<Integer>) send(get("/module?idList=" + a + "," + b + "&nameList=mod-b,mod-c"), null)
                .read("$.moduleList[*].id")).containsExactly(b);

        send(delete("/module/" + a), null);
        assertThat(refusal(get("/module/" + a), null)).contains("MODULE_ModuleNotFound");
        // Lookup by name is refused too once the module is deleted.
        assertThat(refusal(get("/module/name/mod-a"), null)).contains("MODULE_ModuleNotFound");
        assertThat(refusal(delete("/module/" + a), null)).contains("MODULE_ModuleNotFound");
    }
}
