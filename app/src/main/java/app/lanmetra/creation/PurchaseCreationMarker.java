/*
 * Declares an empty interface with no members, so implementing it commits a class to nothing.
 */
package app.lanmetra.creation;

public interface PurchaseCreationMarker {
}
