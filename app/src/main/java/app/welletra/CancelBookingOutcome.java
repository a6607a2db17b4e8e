/*
 * Declares an empty interface that CancelBookingAbort implements.
 */
package app.welletra;

public interface CancelBookingOutcome {
}
