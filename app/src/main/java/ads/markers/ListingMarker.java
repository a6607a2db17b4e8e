/*
 * Declares an empty interface that adds a type but requires no methods from its implementations.
 */
package ads.markers;

public interface ListingMarker {
}
