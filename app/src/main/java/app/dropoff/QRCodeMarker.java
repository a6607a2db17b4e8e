/*
 * Marker interface with no members; implementers gain only this type.
 */
package app.dropoff;

public interface QRCodeMarker {
}
