/*
 * Declares an empty abstract class that can be extended but never instantiated.
 */
package app.landlord.listing;

public abstract class DashboardBase {
}
