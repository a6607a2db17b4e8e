package app.ui.form;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import app.ui.support.ShippingInfoContent;

import Y0.r_2;

import he0.a_2;
import he0.k_2;
import he0.n_2;
import he0.o_2;

/**
 * Restart lambda that re-invokes ShippingLabelSection with the captured arguments.
 */
public final class FormContentLambda implements n_2 {
    public final String label;
    public final boolean enabled;
    public final int count;
    public final String description;
    public final a_2 onAction;
    public final k_2 options;
    public final r_2 modifier;
    public final o_2 state;
    public final String hint;
    public final int changedBits;
    public final int defaultBits;

    public FormContentLambda(String label,
                             boolean enabled,
                             int count,
                             String description,
                             a_2 onAction,
                             k_2 options,
                             r_2 modifier,
                             o_2 state,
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
        l composer = (l) composerObj;
        ((Integer) changedObj).getClass();
        // Setting bit 0 of the captured flags forces this restart to recompose rather than skip.
        // The defaultBits are passed through unchanged, so defaulted parameters stay defaulted.
        int updatedChanged = w_2.z(this.changedBits | 1);
        int dialogState = this.defaultBits;
        ShippingInfoContent.ShippingLabelSection(this.label, this.enabled, this.count, this.description, this.onAction, this.options, this.modifier, this.state, this.hint, composer, updatedChanged, dialogState);
        return A_2.a;
    }
}
