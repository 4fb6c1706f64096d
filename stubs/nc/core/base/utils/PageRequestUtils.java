/* Stand-in for the nc.core.base platform library. */
package nc.core.base.utils;

import nc.core.systemutil.base.page.OrderedPageFilter;
import nc.core.systemutil.enums.SortingOrderEnum;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

public class PageRequestUtils {
    private PageRequestUtils() {}

    /**
     * Page request of a 1-based filter, sorted by its orderBy when that is set
     */
    public static PageRequest newPageRequest(OrderedPageFilter filter) {
        Sort sort = StringUtils.isEmpty(filter.getOrderBy()) ? Sort.unsorted()
                : Sort.by(filter.getSortingOrder() == SortingOrderEnum.desc ? Sort.Direction.DESC : Sort.Direction.ASC,
                        filter.getOrderBy());
        return PageRequest.of(filter.getPage() - 1, filter.getSize(), sort);
    }
}
