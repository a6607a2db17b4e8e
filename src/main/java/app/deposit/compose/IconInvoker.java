package app.deposit.compose;

import H1.h_2;

import L0.l;
import L0.w_2;

import Y0.r_2;

import legals.UpsellStepsKt;

import ads5.RentControlComposablesKt;

import app.state4.ReturnFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that passes a captured text, description and modifier to the
 * composable selected by {@code kind}.
 */
public final class IconInvoker implements Function2 {

    public final h_2 text;
    public final String description;
    public final r_2 modifier;
    public final int kind;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        l composer = (l) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                // Each kind passes its own constant to w_2.z: 7, 385 or 1.
                int updatedFlags = w_2.z(7);
                DepositScreensKt.TitledDescription(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }

            case 1: {
                int updatedFlags = w_2.z(385);
                UpsellStepsKt.UpsellSteps(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }

            case 2: {
                int updatedFlags = w_2.z(1);
                RentControlComposablesKt.RentControl(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }

            default: {
                int updatedFlags = w_2.z(1);
                ReturnFormKt.ReturnForm(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The flags argument is accepted but not stored.
     */
    public IconInvoker(h_2 annotatedText, String str, r_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.text = annotatedText;
        this.description = str;
        this.modifier = modifier;
    }

    /**
     * Same as the other constructor with the text and description swapped; the fourth int is
     * ignored.
     */
    public IconInvoker(String str, h_2 annotatedText, r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.description = str;
        this.text = annotatedText;
        this.modifier = modifier;
    }
}
