/*
 * Abstract base class with no members, which BookingSubmission extends.
 */
package app.booking.model;

public abstract class BookingResult {
}
