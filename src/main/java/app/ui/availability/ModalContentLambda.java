/*
 * Packages the arguments of a confirmation-dialog call so the call can be repeated later as a
 * Function2 of composer and changed value. Kind 0 repeats DialogScreens.showCompactConfirmDialog
 * and any other kind repeats showConfirmDialog, each with the same stored state, flag, callbacks,
 * modifier and bitmasks.
 */
package app.ui.availability;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {

    public final int kind;

    public final boolean enabled;

    public final ConfirmationState2 state;

    public final Function0 onClick;

    public final Modifier modifier;

    public final Function0 onDismiss;

    public final int changedBits;

    public final int defaultBits;


    public ModalContentLambda(ConfirmationState2 state, boolean enabled, Function0 onClick, Modifier modifier, Function0 onDismiss, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The cast to Integer makes a null or non-Integer changed value fail, but its
                // number is ignored; the stored bits are used with bit 0 ORed in (4 becomes 5, 0
                // becomes 1) before updateChangedFlags adjusts them.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // defaultBits passes through unchanged as the final argument.
                int dialogState = this.defaultBits;
                DialogScreens.showCompactConfirmDialog(this.state, this.enabled, this.onClick, this.modifier, this.onDismiss, composer, updatedChanged, dialogState);
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int dialogState = this.defaultBits;
                DialogScreens.showConfirmDialog(this.state, this.enabled, this.onClick, this.modifier, this.onDismiss, composer, updatedChanged, dialogState);
            }
        }
        return Unit.INSTANCE;
    }
}
