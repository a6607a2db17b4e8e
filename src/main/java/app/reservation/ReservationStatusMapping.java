/*
 * Builds a table indexed by ReservationStatus ordinal that maps RESERVED, AVAILABLE and
 * RETURN_REQUESTED to 1, 2 and 3, once at class initialization.
 */
package app.reservation;

import reservations.ReservationStatus;

// Maps enum ordinals to switch case indices
public abstract class ReservationStatusMapping {
    public static final int[] $SwitchMap$reservations$ReservationStatus;

    static {
        // Unlisted or missing constants keep the zero default, since each NoSuchFieldError is
        // swallowed per entry.
        int[] is = new int[ReservationStatus.values().length];
        try {
            is[ReservationStatus.RESERVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReservationStatus.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReservationStatus.RETURN_REQUESTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reservations$ReservationStatus = is;
    }
}
