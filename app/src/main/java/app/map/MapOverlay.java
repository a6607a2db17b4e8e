/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package app.map;

public interface MapOverlay {
}
