/*
 * Contract for tracking events, each supplying an event type string and an event name string.
 */
package app.tracking5;

public interface TrackingEvent {
    String getEventType();

    String getEventName();
}
