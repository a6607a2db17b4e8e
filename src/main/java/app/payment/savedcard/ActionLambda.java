package app.payment.savedcard;

import L0.w_2;

import Y0.r_2;

import app.ui.support.DialogComposables;

import he0.n_2;

import Qd0.A_2;

/**
 * Two dialogs share this one class, and the variant picks which one. Any variant other than 0
 * shows the dissociate dialog.
 */
public final class ActionLambda implements n_2 {
    public final int variant;
    public final r_2 state;
    public final he0.a_2 onDismiss;
    public final he0.a_2 onAction;

    /**
     * The int argument before variant is never stored, so it has no effect on what gets drawn.
     */
    public ActionLambda(he0.a_2 function0, he0.a_2 function02, r_2 modifier, int i, int variant) {
        this.variant = variant;
        this.state = modifier;
        this.onAction = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                SavedCardComponentsKt.ConfirmDialog(w_2.z(1), composer, this.state, this.onAction, this.onDismiss);
                break;
            default:
                DialogComposables.showDissociateDialog(w_2.z(7), composer, this.state, this.onAction, this.onDismiss);
                break;
        }
        return A_2.a;
    }
}
