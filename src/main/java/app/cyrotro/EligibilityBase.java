/*
 * Abstract base holding a BookingAttendeesModel key, a weight and a limit; subclasses turn these
 * into a BoostOptionStatusUi through createState.
 */
package app.cyrotro;

import bookings.BookingAttendeesModel;

public abstract class EligibilityBase {
    public final BookingAttendeesModel key;
    public final int limit;
    public final int weight;

    /**
     * Arguments come as key, weight, limit, not in field order, so swapping the two ints still
     * compiles.
     */
    public EligibilityBase(BookingAttendeesModel key, int weight, int limit) {
        this.key = key;
        this.weight = weight;
        this.limit = limit;
    }

    public abstract BoostOptionStatusUi createState();
}
