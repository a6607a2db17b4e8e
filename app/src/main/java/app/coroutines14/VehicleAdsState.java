package app.coroutines14;

/**
 * Common type for the vehicle ads states.
 */
public interface VehicleAdsState {
}
