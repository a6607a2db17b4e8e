package app.ui.availability;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.a_2;
import he0.n_2;

/**
 * Restart lambda for the confirm dialogs: kind 0 reruns the compact dialog and any other kind
 * reruns the full dialog. It uses the same captured arguments in both cases.
 */
public final class ModalContentLambda implements n_2 {

    public final int kind;

    public final boolean enabled;

    public final ConfirmationState2 state;

    public final a_2 onClick;

    public final r_2 modifier;

    public final a_2 onDismiss;

    public final int changedBits;

    public final int defaultBits;


    public ModalContentLambda(ConfirmationState2 state, boolean enabled, a_2 onClick, r_2 modifier, a_2 onDismiss, int changedBits, int defaultBits, int kind) {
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
                // The changedObj argument is only null-checked and then ignored. The captured
                // changedBits are used instead.
                l composer = (l) composerObj;
                ((Integer) changedObj).getClass();
                // Setting bit 0 forces recomposition on restart, so the stored flags are not used
                // to skip.
                int updatedChanged = w_2.z(this.changedBits | 1);
                int dialogState = this.defaultBits;
                DialogScreens.showCompactConfirmDialog(this.state, this.enabled, this.onClick, this.modifier, this.onDismiss, composer, updatedChanged, dialogState);
                break;
            }
            default: {
                l composer = (l) composerObj;
                ((Integer) changedObj).getClass();
                int updatedChanged = w_2.z(this.changedBits | 1);
                int dialogState = this.defaultBits;
                DialogScreens.showConfirmDialog(this.state, this.enabled, this.onClick, this.modifier, this.onDismiss, composer, updatedChanged, dialogState);
            }
        }
        return A_2.a;
    }
}
