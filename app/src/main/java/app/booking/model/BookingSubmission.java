/*
 * Holds two stateless BookingResult instances, accepted and refused, which can be told apart only
 * by reference.
 */
package app.booking.model;

public final class BookingSubmission extends BookingResult {

    public static final BookingSubmission accepted = new BookingSubmission();

    public static final BookingSubmission refused = new BookingSubmission();
}
