/* Stand-in for the nc.core.util platform library. */
package nc.core.util.enums;

public enum MessageCodes {
    GEN_NameAlreadyExist,
    GEN_PermissionDenied,
    SITE_SiteNotFound,
    SITE_MultipleDefaultSiteFound,
    MODULE_ModuleNotFound,
    MENU_MenuNotFound,
    MENU_DUPLICATE,
    THEME_ThemeNotFound,
    THEME_ThemeClassNotFound
}
