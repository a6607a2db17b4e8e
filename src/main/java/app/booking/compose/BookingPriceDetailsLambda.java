/*
 * Re-runs one of two price-detail composables with the captured details, callback, modifier and
 * changed flags whenever it is invoked with a Composer, then returns Unit. Mode 0 calls
 * PriceDetailsList and any other mode calls PriceInfoSection. Both calls take the same arguments,
 * so the mode decides only which composable runs.
 */
package app.booking.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookingPriceDetailsLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int mode;
    public final BookingPriceDetailsUi details;
    public final Function1 callback;
    /**
     * Despite its name this holds the Modifier, which is passed as the modifier argument of either
     * composable.
     */
    public final Modifier composer;
    public final int changedBits;

    public BookingPriceDetailsLambda(final BookingPriceDetailsUi $details, final Function1 $callback, final Modifier $modifier, final int $$changed, final int mode) {
        this.mode = mode;
        this.details = $details;
        this.callback = $callback;
        this.composer = $modifier;
        this.changedBits = $$changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                BookingPriceDetailsUi $details = this.details;
                // The stored flags get bit 1 set and go through updateChangedFlags on every call,
                // so each replay sends the same value whatever state the Composer is in.
                BookingPriceComposables.PriceDetailsList($details, this.callback, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                BookingPriceDetailsUi $details2 = this.details;
                BookingPriceComposables.PriceInfoSection($details2, this.callback, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
