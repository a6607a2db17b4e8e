/*
 * Four shared TrackingEventType instances that define no fields or equals, so each differs from
 * the others only by identity.
 */
package app.content2;

public final class TrackingEvent implements TrackingEventType {
    public static final TrackingEvent primary = new TrackingEvent();
    public static final TrackingEvent secondary = new TrackingEvent();
    public static final TrackingEvent tertiary = new TrackingEvent();
    public static final TrackingEvent quaternary = new TrackingEvent();
}
