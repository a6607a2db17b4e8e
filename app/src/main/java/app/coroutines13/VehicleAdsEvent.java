/*
 * Empty abstract base that ShowVehicleAds extends as an event type.
 */
package app.coroutines13;

public abstract class VehicleAdsEvent {
}
