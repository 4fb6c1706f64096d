package nc.core.menu.impl.components;

import java.util.function.Consumer;

import nc.core.menu.impl.entity.Menu;
import nc.core.util.interfaces.TreeWalker;

import org.springframework.util.CollectionUtils;

/**
 * Tree walker for menu
 */
public class MenuWalker implements TreeWalker<Menu> {

    /**
     * Walks through whole (or part) of tree, executing predicate
     *
     * @param menu     - Tree item
     * @param consumer - predicate, executed on each item. Note: it may mutate tree items!
     */
    @Override
    public void walk(Menu menu, Consumer<Menu> consumer) {
        if (menu != null) {
            consumer.accept(menu);
            if (!CollectionUtils.isEmpty(menu.getChildren())) {
                menu.getChildren().forEach(x -> walk(x, consumer));
            }
        }
    }
}
