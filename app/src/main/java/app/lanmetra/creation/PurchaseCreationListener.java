/*
 * Declares an empty interface with no members, so implementing it adds no methods and no state.
 */
package app.lanmetra.creation;

public interface PurchaseCreationListener {
}
