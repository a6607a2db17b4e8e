/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.serial.marker;

public interface SerializableMarker {
}
