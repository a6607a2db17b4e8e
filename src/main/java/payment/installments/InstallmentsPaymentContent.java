/*
 * Captures every argument of one showInputField call so the call can be repeated later as a
 * function of composer and changed flags. invoke ignores the flags it receives and replays the
 * call with the stored values. It forwards the defaults mask as is and passes the stored changed
 * bits, with bit 0 set, through updateChangedFlags.
 */
package payment.installments;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsComposablesKt;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class InstallmentsPaymentContent implements Function2 {

    public final InstallmentsPaymentMethodViewModel.InputState inputState;
    public final String title;
    public final Function2 content;
    public final Function1 onConfirm;
    public final Modifier modifier;
    public final String tag;
    public final int flags;
    public final int extraFlags;
    public final Function1 onBack;
    public final Function1 onDismiss;
    /**
     * Changed flags from the original call; bit 0 is ORed in before reuse, so 6 becomes 7 while 7
     * stays 7.
     */
    public final int changedBits;
    /**
     * Default-argument mask from the original call, forwarded unchanged on every replay.
     */
    public final int defaultBits;

    public InstallmentsPaymentContent(InstallmentsPaymentMethodViewModel.InputState inputState, String title,
            Function2 content, Function1 onConfirm, Modifier modifier, String tag, int flags, int extraFlags,
            Function1 onBack, Function1 onDismiss, int changedBits, int defaultBits) {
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        InstallmentsComposablesKt.showInputField(inputState, title, content, onConfirm, modifier, tag, flags,
                extraFlags, onBack, onDismiss, composer, updatedFlags, defaultBits);
        return Unit.INSTANCE;
    }
}
