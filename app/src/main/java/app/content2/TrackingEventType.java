/*
 * Marker interface with no members, implemented by TrackingEvent's four shared instances.
 */
package app.content2;

public interface TrackingEventType {}
