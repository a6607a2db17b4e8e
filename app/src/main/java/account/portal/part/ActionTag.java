/*
 * Declares an empty marker interface that has no methods to implement.
 */
package account.portal.part;

public interface ActionTag {
}
