/*
 * Empty marker interface that adds no methods and only lets types be grouped as
 * BookingEventMarker.
 */
package app.booking3;

public interface BookingEventMarker {
}
