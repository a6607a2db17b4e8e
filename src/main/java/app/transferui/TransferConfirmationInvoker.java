/*
 * Adapts the transfer confirmation UI to a two-argument function taking a Composer. Mode 0 renders
 * only the confirmation sections, and any other mode renders the full scaffold. Both receive the
 * same state, confirm and cancel actions and modifier, with a changed bitmask built from the
 * constant 1.
 */
package app.transferui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationScreenKt;
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationSections;
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferConfirmationInvoker implements Function2 {
    public final int mode;
    public final TransferConfirmationState state;
    /**
     * Fills the confirm slot of both composables, with onCancel in the next slot, so swapping the
     * two at construction swaps which action each composable treats as confirm.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;

    /**
     * The constructor takes the mode as its last argument, after the int that precedes it.
     */
    public TransferConfirmationInvoker(TransferConfirmationState transferConfirmationState, Function0 onConfirm, Function0 onCancel, Modifier modifier, int n, int mode) {
        this.mode = mode;
        this.state = transferConfirmationState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Both branches build the bitmask the same way, so switching mode changes only
                // which composable is called, never the flags it gets.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                TransferConfirmationSections.showTransferConfirmation(this.state, this.onConfirm, this.onCancel, this.modifier, composer, n);
                break;
            }
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                TransferConfirmationScreenKt.TransferConfirmationScaffold(this.state, this.onConfirm, this.onCancel, this.modifier, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
