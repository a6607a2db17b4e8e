/*
 * An empty interface that groups event types such as ShowVehicleAds and SummaryMarker under one
 * type.
 */
package app.bravania;

public interface SummaryEvent {
}
