/*
 * Wraps a call to the fiat payment section as a two-argument Function2. The model and modifier are
 * captured at construction, and each invoke renders them with the Composer it is given. Both
 * branches of the classId switch make the same renderFiatPayments call.
 */
package adoptions.cart.ui;

import app.compose.runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.adoptions.cart.model.AdOptionsFiatPaymentUiModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AdOptionsFiatPaymentLambda implements Function2 {
    public final int classId;
    public final AdOptionsFiatPaymentUiModel model;
    public final Modifier modifier;

    public AdOptionsFiatPaymentLambda(AdOptionsFiatPaymentUiModel adOptionsFiatPaymentUiModel, Modifier modifier, int i, int classId) {
        this.classId = classId;
        this.model = adOptionsFiatPaymentUiModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        Integer num = (Integer) obj2;
        num.intValue();
        switch (this.classId) {
            case 0:
                // The change flags come from the constant 1, not from the incoming Integer.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                FiatPaymentSectionKt.renderFiatPayments(this.model, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposeFlags.updateChangedFlags(1);
                FiatPaymentSectionKt.renderFiatPayments(this.model, this.modifier, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
