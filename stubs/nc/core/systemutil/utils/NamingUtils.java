/* Stand-in for the nc.core.systemutil platform library. */
package nc.core.systemutil.utils;

import java.text.Normalizer;

public class NamingUtils {
    private NamingUtils() {}

    /**
     * Makes a display name safe for an identifier: accents are stripped and each run of other
     * than letters and digits becomes '-'
     */
    public static String normalize(String name) {
        return Normalizer.normalize(name, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "")
                .replaceAll("[^A-Za-z0-9]+", "-");
    }
}
