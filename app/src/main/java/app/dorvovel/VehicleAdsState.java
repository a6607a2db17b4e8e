/*
 * Empty marker type for vehicle ads states, with no members.
 */
package app.dorvovel;

public interface VehicleAdsState {
}
