/* Stand-in for the nc.core.util platform library. */
package nc.core.util.interfaces;

import java.util.function.Consumer;

/**
 * Walks a tree, handing each item to a consumer
 */
public interface TreeWalker<T> {
    void walk(T item, Consumer<T> consumer);
}
