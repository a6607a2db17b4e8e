/*
 * A stateless CancelBookingOutcome. Any two CancelBookingAbort objects are equal and share one
 * fixed hash, and toString returns the class name alone.
 */
package app.welletra;

public final class CancelBookingAbort implements CancelBookingOutcome {
    public static final CancelBookingAbort INSTANCE = new CancelBookingAbort();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CancelBookingAbort) ? false : true;
    }

    public final int hashCode() {
        return 669909361;
    }

    public final String toString() {
        return "CancelBookingAbort";
    }
}
