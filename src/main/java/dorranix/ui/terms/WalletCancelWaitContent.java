/*
 * Composable content for WalletCancelWaitFragment with two modes picked by switching_field. Mode 0
 * wraps the screen in ThemeWrapper.Themed, passing a remembered composable lambda that is a new
 * instance in mode 1. Mode 1 renders the screen itself: it starts a one-time effect, reads the
 * reservation-paid flag, remembers agree and close handlers bound to CancelWaitViewModel, and
 * shows the agreement dialog.
 */
package dorranix.ui.terms;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.coroutines13.MultiStepSuspendLambda;

import app.theme2.ScreenActionInvoker;

import theme.ThemeWrapper;

public final class WalletCancelWaitContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the themed wrapper, any other value for the screen body.
     */
    public final int switching_field;
    public final WalletCancelWaitFragment fragment;

    public WalletCancelWaitContent(WalletCancelWaitFragment walletCancelWaitFragment, int classId) {
        this.switching_field = classId;
        this.fragment = walletCancelWaitFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                // The low two bits of n give the change state; only a value of 2 makes changed
                // false, letting shouldExecute skip the group. Example: n = 2 gives changed false
                // and force 0, n = 3 gives changed true and force 1.
                boolean changed = (n & 3) != 2;
                int force = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    // Supplies a new WalletCancelWaitContent in mode 1 as the themed content, so
                    // the theme wraps the screen body below.
                    ThemeWrapper.Themed(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1124783742, true, new WalletCancelWaitContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Nothing needs to be redrawn, so the composer jumps past this group and keeps
                    // what it emitted last time.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every switching_field other than 0 lands here, not only 1.
            default: {
                WalletCancelWaitFragment fragment = this.fragment;
                // The view model is read through getValue at each use below rather than held in
                // one local.
                Ui.i_2 viewModelLazy = fragment.viewModel$delegate;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                boolean changed = (n & 3) != 2;
                int force = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldRun = composerImpl.shouldExecute(changed, force);
                Unit unit = Unit.INSTANCE;
                if (shouldRun) {
                    // The slot value is rebuilt only when the fragment instance changed or on
                    // first composition, when rememberedValue returns the empty marker; otherwise
                    // the stored lambda is reused.
                    boolean fragmentChanged = composerImpl.changedInstance(fragment);
                    // rememberedValue reads slots in call order, so the three remembered values
                    // here must be read in the same order on every composition.
                    Object effect = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (fragmentChanged || effect == empty) {
                        effect = new MultiStepSuspendLambda(2, null, fragment);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Keyed on Unit, the effect starts when this content enters composition and is
                    // not relaunched on recomposition; it is cancelled when the content leaves.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
                    // Reads, as Compose state, the view model handle entry for the key
                    // arg:is_reservation_paid, with Boolean.FALSE also supplied, and takes its
                    // current value.
                    boolean isReservationPaid = (Boolean) l3.b.c(((CancelWaitViewModel) viewModelLazy.getValue()).getHandle()
                            .d(Boolean.FALSE, "arg:is_reservation_paid"), composerImpl, 0).getValue();
                    CancelWaitViewModel viewModel = (CancelWaitViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object agreeAction = composerImpl.rememberedValue();
                    if (viewModelChanged || agreeAction == empty) {
                        // Binds the view model's onAgreeClick as a Function0, rebuilt only if the
                        // view model instance changed.
                        ScreenActionInvoker invoker = new ScreenActionInvoker(0, viewModel, CancelWaitViewModel.class, "onAgreeClick", "onAgreeClick()V", 0, 2);
                        composerImpl.updateRememberedValue(invoker);
                        agreeAction = invoker;
                    }
                    Function0 onAgreeClick = (Function0) agreeAction;
                    CancelWaitViewModel viewModel1 = (CancelWaitViewModel) viewModelLazy.getValue();
                    boolean viewModel1Changed = composerImpl.changedInstance(viewModel1);
                    Object closeAction = composerImpl.rememberedValue();
                    if (viewModel1Changed || closeAction == empty) {
                        // Same pattern for onCloseClick, stored in the next remembered slot.
                        ScreenActionInvoker invoker = new ScreenActionInvoker(0, viewModel1, CancelWaitViewModel.class, "onCloseClick", "onCloseClick()V", 0, 3);
                        composerImpl.updateRememberedValue(invoker);
                        closeAction = invoker;
                    }
                    // Shows the dialog with both handlers and the paid flag; the leading 0 and
                    // null are passed through as given.
                    AgreementDialogs.agreementDialog(0, composerImpl, null, onAgreeClick, (Function0) closeAction, isReservationPaid);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Both paths return Unit, whether or not content was emitted.
                return unit;
            }
        }
    }
}
