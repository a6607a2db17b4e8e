/*
 * Abstract base with no members, serving only as a common type.
 */
package app.listing.content;

public abstract class ListingState {
}
