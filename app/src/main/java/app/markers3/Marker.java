/*
 * Declares an empty marker type with no methods, implemented by DefaultMarker.
 */
package app.markers3;

public interface Marker {
}
