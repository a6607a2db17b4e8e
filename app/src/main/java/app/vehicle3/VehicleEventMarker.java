package app.vehicle3;

/**
 * Marker interface.
 */
public interface VehicleEventMarker {
}
