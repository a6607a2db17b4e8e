/*
 * Declares an empty type; implementing classes take on no methods or state.
 */
package map.location;

public interface MapOverlayItem {
}
