/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.components;

/**
 * Condition on the entities that SortableSyncer renumbers
 */
public record SortableSyncerPredicate(String attribute, Object value) {

    public static SortableSyncerPredicate equals(String attribute, Object value) {
        return new SortableSyncerPredicate(attribute, value);
    }
}
