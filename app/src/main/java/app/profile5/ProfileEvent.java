/*
 * Marker interface with no methods for grouping profile event types.
 */
package app.profile5;

public interface ProfileEvent {
}
