/*
 * Declares an empty marker interface with no members or behavior.
 */
package app.welletra;

public interface BookingEvent {
}
