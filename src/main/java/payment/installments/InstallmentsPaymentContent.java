package payment.installments;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsComposablesKt;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel;

import he0.k_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.ui.Modifier2;

/**
 * Captures every argument of showInputField so it can be invoked again later with a new composer.
 */
public final class InstallmentsPaymentContent implements Function2 {

    public final InstallmentsPaymentMethodViewModel.InputState inputState;
    public final String title;
    public final Function2 content;
    public final k_2 onConfirm;
    public final Modifier2 modifier;
    public final String tag;
    public final int flags;
    public final int extraFlags;
    public final k_2 onBack;
    public final k_2 onDismiss;
    public final int changedBits;
    public final int defaultBits;

    public InstallmentsPaymentContent(InstallmentsPaymentMethodViewModel.InputState inputState, String title,
            Function2 content, k_2 onConfirm, Modifier2 modifier, String tag, int flags, int extraFlags,
            k_2 onBack, k_2 onDismiss, int changedBits, int defaultBits) {
        this.inputState = inputState;
        this.title = title;
        this.content = content;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.tag = tag;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The incoming changed value is ignored. The stored changedBits are used instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the low bit of changedBits before passing it on, for example turning 6 into 7,
        // while defaultBits pass through unchanged.
        int updatedFlags = L0.w_2.z(changedBits | 1);
        InstallmentsComposablesKt.showInputField(inputState, title, content, onConfirm, modifier, tag, flags,
                extraFlags, onBack, onDismiss, composer, updatedFlags, defaultBits);
        return Unit.INSTANCE;
    }
}
