/*
 * Compose content lambda whose variant picks what it draws. Variant 0 calls ShowContentDialog with
 * a remembered body built from a variant-1 instance for the same fragment. Variant 1 reads the
 * fragment's SimulationsViewModel state and passes its simulationsState to KycFooter. Both
 * variants take the Composer and an Integer change mask as untyped arguments and return Unit.
 */
package app.payment.split;

import kotlin.Unit;

import app.ui4.KycScreens;
import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment;

public final class InstallmentsDetailComposable implements kotlin.jvm.functions.Function2 {
    // 0 wraps the content in a dialog, any other value renders the simulations footer
    public final int variant;
    public final InstallmentsSimulationsDetailFragment $fragment;

    public InstallmentsDetailComposable(InstallmentsSimulationsDetailFragment installmentsSimulationsDetailFragment, int variant) {
        this.variant = variant;
        this.$fragment = installmentsSimulationsDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // For example, changed = 2 gives (2 & 3) == 2, so hasChanges is false and forceFlag is 0;
        // changed = 1 gives true and 1.
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                // Skips the body when the caller reports nothing changed
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The dialog is emitted only when U returns true; otherwise X is called instead.
                if (composerImpl.U(forceFlag, hasChanges)) {
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1262703179, true, new InstallmentsDetailComposable(this.$fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, hasChanges)) {
                    // The view model's state goes through f_2.b, and the value read from the
                    // result is cast to UiState2 before its simulationsState reaches KycFooter.
                    KycScreens.KycFooter(((UiState2) androidx.compose.runtime.f_2.b(((SimulationsViewModel) this.$fragment.viewModelLazy.getValue()).state, composerImpl, 0).getValue()).simulationsState, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
