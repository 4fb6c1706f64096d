/*
 * Page of menu details with the page size and the total number of matching menus.
 */
package nc.core.menu.util.domain.menu;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class MenuDetailsList {
    private int size;
    private long total;
    private List<MenuDetails> menuDetailsList;
}
