/*
 * Declares an empty marker interface; implementers gain no methods or state.
 */
package app.listing5;

public interface ListingMarker {
}
