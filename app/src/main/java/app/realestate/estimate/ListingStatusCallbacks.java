/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package app.realestate.estimate;

public interface ListingStatusCallbacks {
}
