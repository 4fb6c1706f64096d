/* Stand-in for the nc.core.systemutil platform library. */
package nc.core.systemutil.enums;

public enum ResourceStatusEnum {
    ACTIVE,
    DELETED
}
