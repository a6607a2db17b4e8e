/*
 * Defers one DialogComposables call that uses a captured title, message, dismiss callback and
 * modifier, and runs it when invoked with a Composer. A switching_field of 0 picks
 * showOneButtonDialog, and any other value picks showAlertDialog. The incoming Integer is unboxed
 * and discarded, and the dialog gets updateChangedFlags(1) as its flags.
 */
package app.errormodal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.support.DialogComposables;

import kotlin.Unit;

public final class ErrorModalButtonsLambda implements Function2 {
    public final int switching_field;
    public final Function0<Unit> $onDismiss;
    public final CharSequence $title;
    public final CharSequence $message;
    public final Modifier $modifier;

    /**
     * The argument order differs from the field order: the two CharSequences come first, then the
     * callback and the modifier, and the fifth int is ignored.
     */
    public ErrorModalButtonsLambda(CharSequence charSequence, CharSequence charSequence2, Function0 function0, Modifier modifier, int unused, int i) {
        this.switching_field = i;
        this.$title = charSequence;
        this.$message = charSequence2;
        this.$onDismiss = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposables.showOneButtonDialog(this.$title, this.$message, this.$onDismiss, this.$modifier, composer, changedFlags);
                return Unit.INSTANCE;
            // Reached for switching_field 1 and for any other non-zero value.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposables.showAlertDialog(this.$title, this.$message, this.$onDismiss, this.$modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
