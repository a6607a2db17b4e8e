/*
 * Replays one of two attendee composables for a BookingReservation. Mode 0 calls attendeeCount and
 * any other mode calls travellerNames, each with the stored modifier and with the Composer
 * received as invoke's first argument. Both calls pass the stored flags with bit 1 set through
 * updateChangedFlags.
 */
package app.booking.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.booking.BookingReservation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookingReservationLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int mode;
    public final BookingReservation reservation;
    /**
     * Holds the Modifier handed to either composable, not a Composer.
     */
    public final Modifier composer;
    /**
     * Captured once at construction, so every replay forwards the flags of the original call.
     */
    public final int changedBits;

    public BookingReservationLambda(final BookingReservation $reservation, final Modifier $modifier, final int $$changed, final int mode) {
        this.mode = mode;
        this.reservation = $reservation;
        this.composer = $modifier;
        this.changedBits = $$changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                BookingReservation $reservation = this.reservation;
                BookingScreenKt.attendeeCount($reservation, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                BookingReservation $reservation2 = this.reservation;
                BookingScreenKt.travellerNames($reservation2, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
