/*
 * An empty interface; implementing it adds no methods or state.
 */
package app.models;

public interface Marker {
}
