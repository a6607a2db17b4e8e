/*
 * Replays a FormTextField call with arguments captured at construction, so the composer can run
 * that field again later with the same inputs.
 */
package p2p.oblarex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.p2pavailabilityconfirmation.models.FieldInputState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every FormTextField argument plus its two flag words; invoke forwards them in the same
 * order.
 */
public final class FieldInputLambda implements Function2 {
    public final FieldInputState state;
    public final Function1 visualTransformation;
    public final Function0 onDone;
    public final String hint;
    public final Function3 keyboardOptions;
    public final String errorMessage;

    public final boolean enabled;
    /**
     * Despite its name, this field stores the constructor's modifier parameter and is passed in
     * FormTextField's eighth position.
     */
    public final Modifier textStyle;
    public final int maxLength;
    public final Function1 trailing;
    public final int changedFlags;
    public final int changedFlags2;
    public FieldInputLambda(FieldInputState state, Function1 visualTransformation, Function0 onDone, String hint, Function3 keyboardOptions, String errorMessage, boolean enabled, Modifier modifier, int maxLength, Function1 trailing, int changedFlags, int changedFlags2) {
        this.state = state;
        this.visualTransformation = visualTransformation;
        this.onDone = onDone;
        this.hint = hint;
        this.keyboardOptions = keyboardOptions;
        this.errorMessage = errorMessage;
        this.enabled = enabled;
        this.textStyle = modifier;
        this.maxLength = maxLength;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set before updateChangedFlags runs: stored flags of 6 become 7 before
        // updateChangedFlags adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second flag word is passed through unchanged.
        int i = this.changedFlags2;
        SenderFormScreens.FormTextField(this.state, this.visualTransformation, this.onDone, this.hint, this.keyboardOptions, this.errorMessage, this.enabled, this.textStyle, this.maxLength, this.trailing, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
