/*
 * Drives the menu endpoints end to end through ApiTest's send and refusal helpers. Before each
 * test a new site with a random name is created, so names and sorts from other tests do not mix
 * in. The Owner-Uuid header decides which menus a request may see or change: OWNER holds the
 * menus, and OTHER is a second random owner used to show refusals. The tests cover saving trees,
 * rejected saves, view types and permissions, subtree reads, filtered listing and cascading
 * delete.
 */
package nc.core.menu;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;
import java.util.UUID;

import com.jayway.jsonpath.DocumentContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest extends ApiTest {
    /**
     * Random owner uuids, fixed for the whole class and sent as Owner-Uuid headers.
     */
    private static final String OWNER = UUID.randomUUID().toString();
    private static final String OTHER = UUID.randomUUID().toString();

    private String site;
    private int siteId;

    @BeforeEach
    void newSite() throws Exception {
        // The random suffix keeps each test's site name unique, so subtree lookups by site name
        // only meet that test's menus.
        site = "menus-" + UUID.randomUUID();
        // The generated site id, which menu() puts into every saved menu.
        siteId = send(post("/site"), "{\"name\":\"" + site + "\"}").read("$.id");
    }

    /**
     * Saves as the given owner; send fails the test unless the answer is 200.
     */
    private DocumentContext save(String owner, String json) throws Exception {
        return send(post("/menu").header("Owner-Uuid", owner), json);
    }

    /**
     * Builds menu JSON; more is spliced in before the closing brace and must start with a comma.
     * Example: more ,"sort":2 gives {"name":..,"siteId":..,"ownerUuid":..,"sort":2}.
     */
    private String menu(String name, String owner, String more) {
        return "{\"name\":\"" + name + "\",\"siteId\":" + siteId + ",\"ownerUuid\":\"" + owner + "\"" + more + "}";
    }

    @Test
    void savesMenuTree() throws Exception {
        // The module is created with an empty site list and then referenced by id from the menu.
        int module = send(post("/module"), "{\"name\":\"cms\",\"siteDetailList\":[]}").read("$.id");
        // The children carry no site, owner or parent of their own and are sent with sorts 20 and
        // 10, in reverse order.
        DocumentContext saved = save(OWNER, menu("Menü Haupt", OWNER, ",\"url\":\"home/x\",\"moduleDetails\":{\"id\":"
                + module + "},\"nameTranslationList\":[{\"language\":\"de\",\"text\":\"Haupt\"}],"
                + "\"children\":[{\"name\":\"About\",\"sort\":20},{\"name\":\"News\",\"sort\":10}]"));
        String uuid = saved.read("$.uuid");
        // Each child's parentUuid equals the new menu's uuid, although the JSON never names a
        // parent.
        assertThat((List<String>) saved.read("$.children[*].parentUuid")).containsExactly(uuid, uuid);
        // The children also get the parent's site, seen here by its name.
        assertThat((List<String>) saved.read("$.children[*].siteName")).containsExactly(site, site);
        // The expected state is built from the name, the module and only the home part of the url
        // home/x, with the umlaut in Menü appearing as u.
        assertThat((String) saved.read("$.state")).isEqualTo("menu-haupt-module-cms-home");

        // viewType 3 requests both children and permissions.
        DocumentContext read = send(get("/menu/" + uuid + "?viewType=3").header("Owner-Uuid", OWNER), null);
        // Children come back in sort order, News (10) before About (20), and their sorts are
        // renumbered to 1 and 2.
        assertThat((List<String>) read.read("$.children[*].name")).containsExactly("News", "About");
        assertThat((List<Integer>) read.read("$.children[*].sort")).containsExactly(1, 2);
        assertThat((String) read.read("$.nameTranslationList[0].text")).isEqualTo("Haupt");
        // Saving gives the owner exactly one permission, EDIT.
        assertThat((List<String>) read.read("$.permissionList[*].accessRight")).containsExactly("EDIT");
    }

    @Test
    void refusesMenusThatCannotBeSaved() throws Exception {
        save(OWNER, menu("Taken", OWNER, ""));
        // The second save of the same name on the same site is refused, while the first stays
        // stored.
        assertThat(refusal(post("/menu"), menu("Taken", OWNER, ""))).contains("MENU_DUPLICATE");
        // Site id -1 names no site, so the save is refused before any menu exists.
        assertThat(refusal(post("/menu"), "{\"name\":\"x\",\"siteId\":-1}")).contains("SITE_SiteNotFound");

        // OTHER may not save a menu owned by OWNER; the list below confirms that nothing named
        // Refused was stored.
        assertThat(refusal(post("/menu").header("Owner-Uuid", OTHER), menu("Refused", OWNER, "")))
                .contains("GEN_PermissionDenied");
        assertThat((Integer) send(get("/menu?siteId=" + siteId + "&name=Refused&exactName=true"), null).read("$.total"))
                .isZero();
    }

    @Test
    void getsMenuByViewTypeAndPermission() throws Exception {
        String uuid = save(OWNER, menu("Viewed", OWNER, ",\"children\":[{\"name\":\"Child\"}]")).read("$.uuid");
        // The header may carry several owners separated by commas; here OWNER's presence is enough
        // to read the menu.
        DocumentContext plain = send(get("/menu/" + uuid).header("Owner-Uuid", OTHER + "," + OWNER), null);
        // With viewType 0, children stay empty even though one exists, and permissions stay null.
        assertThat((List<?>) plain.read("$.children")).isEmpty();
        assertThat((Object) plain.read("$.permissionList")).isNull();
        DocumentContext children = send(get("/menu/" + uuid + "?viewType=1").header("Owner-Uuid", OWNER), null);
        assertThat((List<?>) children.read("$.children")).hasSize(1);
        assertThat((Object) children.read("$.permissionList")).isNull();
        // Bit 2 alone adds permissions but no children.
        DocumentContext permissions = send(get("/menu/" + uuid + "?viewType=2").header("Owner-Uuid", OWNER), null);
        assertThat((List<?>) permissions.read("$.children")).isEmpty();
        assertThat((List<?>) permissions.read("$.permissionList")).hasSize(1);

        // OTHER alone owns nothing here and is refused.
        assertThat(refusal(get("/menu/" + uuid).header("Owner-Uuid", OTHER), null)).contains("GEN_PermissionDenied");
        // With checks off, the read needs no Owner-Uuid header at all.
        send(get("/menu/" + uuid + "?checkPermission=false"), null);
        // A random uuid matches no menu.
        assertThat(refusal(get("/menu/" + UUID.randomUUID()), null)).contains("MENU_MenuNotFound");
    }

    @Test
    void givesTreeOfViewableMenus() throws Exception {
        String uuid = save(OWNER, menu("Tree", OWNER, ",\"children\":[{\"name\":\"Owned\"}]")).read("$.uuid");
        // OTHER hangs its own child under OWNER's menu, so the tree mixes owners.
        save(OTHER, menu("Foreign", OTHER, ",\"parentUuid\":\"" + uuid + "\""));
        String path = "/menu/site/" + site + "/Tree";

        // OWNER's subtree leaves out the child it cannot view.
        assertThat((List<String>) send(get(path).header("Owner-Uuid", OWNER), null).read("$.children[*].name"))
                .containsExactly("Owned");
        // Without checks, both children appear; their order is not asserted.
        assertThat((List<String>) send(get(path + "?checkPermission=false"), null).read("$.children[*].name"))
                .containsExactlyInAnyOrder("Owned", "Foreign");
        // OTHER is refused at the root, which OWNER holds, even though OTHER owns one of its
        // children.
        assertThat(refusal(get(path).header("Owner-Uuid", OTHER), null)).contains("GEN_PermissionDenied");
    }

    @Test
    void listsMenusByFilter() throws Exception {
        // Alpha gets sort 2 and Beta sort 1, so sorting reverses the saving order.
        String uuid = save(OWNER, menu("Alpha", OWNER, ",\"sort\":2,\"children\":[{\"name\":\"Alpha child\"}]"))
                .read("$.uuid");
        save(OWNER, menu("Beta", OWNER, ",\"sort\":1"));
        String list = "/menu?siteId=" + siteId;

        // Top-level menus come ordered by sort: Beta (1) before Alpha (2).
        assertThat((List<String>) send(get(list + "&hasParent=false"), null).read("$.menuDetailsList[*].name"))
                .containsExactly("Beta", "Alpha");
        // Without exactName, the name match ignores case and also finds names that merely contain
        // it.
        assertThat((List<String>) send(get(list + "&name=ALPHA"), null).read("$.menuDetailsList[*].name"))
                .containsExactlyInAnyOrder("Alpha", "Alpha child");
        // With exactName, the differing case finds nothing, so exact matching is case-sensitive.
        assertThat((List<String>) send(get(list + "&name=alpha&exactName=true"), null).read("$.menuDetailsList[*].name"))
                .isEmpty();
        // hasParent=true keeps only child menus.
        assertThat((List<String>) send(get(list + "&hasParent=true"), null).read("$.menuDetailsList[*].name"))
                .containsExactly("Alpha child");
        // Page 1 of size 1 still holds Alpha as its first entry, so pages count from 1 here;
        // viewType 1 adds its child.
        DocumentContext page = send(get(list + "&uuidList=" + uuid + "&viewType=1&page=1&size=1"), null);
        assertThat((List<String>) page.read("$.menuDetailsList[0].children[*].name")).containsExactly("Alpha child");
        // total counts all three menus of the site (Beta, Alpha, Alpha child), whichever page is
        // asked for.
        assertThat((Integer) send(get(list + "&page=2&size=1"), null).read("$.total")).isEqualTo(3);
    }

    @Test
    void deletesMenuWithChildren() throws Exception {
        DocumentContext saved = save(OWNER, menu("Gone", OWNER, ",\"children\":[{\"name\":\"Gone child\"}]"));
        // Deleting the parent also removes the child that was saved with it.
        send(delete("/menu/" + saved.read("$.uuid")), null);
        // The child's uuid no longer resolves, which shows the delete cascaded.
        assertThat(refusal(get("/menu/" + saved.read("$.children[0].uuid")), null)).contains("MENU_MenuNotFound");
        // A second delete of the same uuid is refused as not found.
        assertThat(refusal(delete("/menu/" + saved.read("$.uuid")), null)).contains("MENU_MenuNotFound");
    }
}
