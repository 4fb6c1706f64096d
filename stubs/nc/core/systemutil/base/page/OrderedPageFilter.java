/* Stand-in for the nc.core.systemutil platform library. */
package nc.core.systemutil.base.page;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import nc.core.systemutil.enums.SortingOrderEnum;

/**
 * Page (1-based), page size and order of a list
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderedPageFilter {
    private int page = 1;
    private int size = 10;
    private String orderBy;
    private SortingOrderEnum sortingOrder;
}
