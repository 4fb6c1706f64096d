/* Stand-in for the nc.core.systemutil platform library. */
package nc.core.systemutil.utils;

public class ViewTypeUtils {
    private ViewTypeUtils() {}

    public static boolean hasViewType(int viewType, int flag) {
        return (viewType & flag) == flag;
    }
}
