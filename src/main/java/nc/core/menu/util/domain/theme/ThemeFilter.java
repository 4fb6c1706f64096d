/*
 * Paging and ordering filter for themes, with no fields of its own.
 */
package nc.core.menu.util.domain.theme;

import nc.core.systemutil.base.page.OrderedPageFilter;

public class ThemeFilter extends OrderedPageFilter {
}
