/*
 * Declares an interface with no members, so implementers owe no methods.
 */
package app.landlord.listing;

public interface DashboardMarker {
}
