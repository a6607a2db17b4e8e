/*
 * Marker interface that declares no methods, so implementing it adds no behavior.
 */
package app.markers4;

public interface AddressFieldMarker {
}
