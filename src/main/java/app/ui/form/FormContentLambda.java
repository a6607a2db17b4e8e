/*
 * Stores every argument of a ShippingInfoContent.ShippingLabelSection call plus its changed and
 * default bitmasks, so the call can be repeated later as a Function2 taking a composer and a
 * changed value. invoke discards the incoming changed value after casting it to Integer, which
 * fails on null, and repeats the call with the stored arguments.
 */
package app.ui.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.ShippingInfoContent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FormContentLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final int count;
    public final String description;
    public final Function0 onAction;
    public final Function1 options;
    public final Modifier modifier;
    public final Function3 state;
    public final String hint;
    public final int changedBits;
    public final int defaultBits;

    public FormContentLambda(String label,
                             boolean enabled,
                             int count,
                             String description,
                             Function0 onAction,
                             Function1 options,
                             Modifier modifier,
                             Function3 state,
                             String hint,
                             int changedBits,
                             int defaultBits) {
        this.label = label;
        this.enabled = enabled;
        this.count = count;
        this.description = description;
        this.onAction = onAction;
        this.options = options;
        this.modifier = modifier;
        this.state = state;
        this.hint = hint;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is ORed into the stored bits before updateChangedFlags, so a recorded 0 becomes 1
        // and 6 becomes 7; defaultBits goes through untouched.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int dialogState = this.defaultBits;
        // Arguments keep their constructor order, and the same Modifier and callbacks as the
        // original call are reused rather than recreated.
        ShippingInfoContent.ShippingLabelSection(this.label, this.enabled, this.count, this.description, this.onAction, this.options, this.modifier, this.state, this.hint, composer, updatedChanged, dialogState);
        return Unit.INSTANCE;
    }
}
