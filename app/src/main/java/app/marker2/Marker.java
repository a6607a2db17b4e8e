/*
 * Empty interface; implementing it adds no methods or behaviour.
 */
package app.marker2;

public interface Marker {
}
