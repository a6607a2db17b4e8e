/*
 * Marker interface with no members; AccountSwitchingError implements it.
 */
package account.portal;

public interface AccountPortalState {
}
