/*
 * Stores the arguments for one of two composables that take the same inputs, and calls it again on
 * demand. invoke casts its arguments to a Composer and an Integer, then picks a target by
 * selector. It passes the captured modifier, text and model, plus the captured change bits with
 * bit 0 set through updateChangedFlags.
 */
package app.ui.content;

import bookingmodel.BookingAttendeesModel;
import kotlin.Unit;
import fr.ixvator.features.adview.verticals.common.profile.ProfileComposablesKt;
import kotlin.jvm.functions.Function2;
import tortenia.ui.compose.TorteNiaComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeActionLambda2 implements Function2 {
    public final int selector;
    public final String text;
    public final BookingAttendeesModel handler;
    public final Modifier modifier;
    public final int changedBits;

    public ComposeActionLambda2(int changedBits, int selector, Modifier modifier, String text, BookingAttendeesModel handler) {
        this.selector = selector;
        this.text = text;
        this.handler = handler;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        // The cast of p1 to Integer runs for both targets, so a caller passing anything other than
        // a boxed int fails before the switch.
        int i2 = this.selector;
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) p1).intValue();
        // Selector 0 renders ProfileBadge; every other value, including negative ones, falls to
        // StoreInfoRow with identical arguments.
        switch (i2) {
            case 0:
                ProfileComposablesKt.ProfileBadge(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer2, this.modifier, this.text, this.handler);
                break;
            default:
                TorteNiaComposables.StoreInfoRow(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer2, this.modifier, this.text, this.handler);
                break;
        }
        return Unit.INSTANCE;
    }
}
