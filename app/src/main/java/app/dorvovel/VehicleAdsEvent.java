/*
 * Empty marker type for the vehicle ads events, declaring no methods.
 */
package app.dorvovel;

public interface VehicleAdsEvent {
}
