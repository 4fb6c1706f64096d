/* Stand-in for the nc.core.systemutil platform library. */
package nc.core.systemutil.enums;

/**
 * Access rights, lowest first: a right covers those before it
 */
public enum AccessRightEnum {
    VIEW,
    EDIT
}
