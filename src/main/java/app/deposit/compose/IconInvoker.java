/*
 * Compose callback that renders a captured h_2 value, a description string and a Modifier through
 * one of four composables chosen by kind. Kinds 0, 1 and 2 map to fixed targets, and any other
 * kind reaches ReturnForm. Every branch passes its arguments in the same order: changed mask, h_2
 * value, composer, modifier, description. The mask comes from a constant in each branch rather
 * than from the incoming integer.
 */
package app.deposit.compose;

import H1.h_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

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

    /**
     * Forwarded unchanged as the second argument of whichever composable kind selects.
     */
    public final h_2 text;
    public final String description;
    public final Modifier modifier;
    public final int kind;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                // Each kind passes its own constant to RecomposeScopeImplKt.z: 7, 385 or 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                DepositScreensKt.TitledDescription(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }

            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                UpsellStepsKt.UpsellSteps(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }

            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RentControlComposablesKt.RentControl(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }

            // Negative kinds and any value above 2 all land here, so such instances render
            // ReturnForm.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReturnFormKt.ReturnForm(updatedFlags, text, composer, modifier, description);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The two constructors differ only in whether the h_2 value or the description comes first;
     * both take kind from the last argument.
     */
    public IconInvoker(h_2 annotatedText, String description, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.text = annotatedText;
        this.description = description;
        this.modifier = modifier;
    }

    /**
     * Stores the same four fields as the other constructor, with the description given first.
     */
    public IconInvoker(String description, h_2 annotatedText, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.description = description;
        this.text = annotatedText;
        this.modifier = modifier;
    }
}
