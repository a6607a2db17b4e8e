/*
 * Declares an empty interface with no methods, used purely as a type.
 */
package adview.titleprice;

public interface RatingsMarker {
}
