package app.booking.compose;

import androidx.compose.runtime.Composer;

import app.compose.runtime.Updater;

import app.compose.ui.Modifier2;

import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Mode 0 draws the price details list and any other mode draws the price info section. Both pass
 * on the same details and callback.
 */
public final class BookingPriceDetailsLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int mode;
    public final BookingPriceDetailsUi details;
    public final Function1 callback;
    public final Modifier2 composer;
    public final int changedBits;

    public BookingPriceDetailsLambda(final BookingPriceDetailsUi $details, final Function1 $callback, final Modifier2 $modifier, final int $$changed, final int i) {
        this.mode = i;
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
                BookingPriceComposables.PriceDetailsList($details, this.callback, this.composer, (Composer) o, Updater.changedFlags(this.changedBits | 1));
                break;
            default:
                BookingPriceDetailsUi $details2 = this.details;
                BookingPriceComposables.PriceInfoSection($details2, this.callback, this.composer, (Composer) o, Updater.changedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
