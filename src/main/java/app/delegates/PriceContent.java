/*
 * Wraps one BannerComposables.drawBanner call as a Function2 of Composer and changed flags,
 * keeping the model, action, amount, duration and flag index that the call needs. invoke checks
 * the incoming flags only for null, forwards index | 1 through updateChangedFlags, and returns
 * Unit.
 */
package app.delegates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.screens.BannerComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.booking.BookingAttendeesModel;

public final class PriceContent implements Function2 {
    public final BookingAttendeesModel source;
    public final Function0 action;
    public final float amount;
    public final long duration;
    /**
     * Base for the forwarded flags; for example, 6 becomes 6 | 1 = 7 before updateChangedFlags.
     */
    public final int index;

    public PriceContent(final BookingAttendeesModel source,
                        final Function0 action,
                        final float amount, final long duration,
                        final int index) {
        this.source = source;
        this.action = action;
        this.amount = amount;
        this.duration = duration;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Unit invoke = Unit.INSTANCE;
        final Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        BannerComposables.drawBanner(this.source, this.action, this.amount, this.duration, c, RecomposeScopeImplKt.updateChangedFlags(this.index | 0x1));
        return invoke;
    }
}
