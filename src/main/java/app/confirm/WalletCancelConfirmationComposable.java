/*
 * Draws the confirmation step of WalletCancelConfirmationFragment as a Function2 over a Composer
 * and a changed-flags int, with $r8$classId choosing the role. Id 0 opens ShowContentDialog and
 * gives it, as content, a second instance of this class with id 1, whose default branch draws the
 * body. The body reads two saved-state entries through the fragment's ConfirmViewModel and shows
 * either a loader or a PriceConfirmDialog wired to onConfirmClick and onCloseClick.
 */
package app.confirm;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntriesKt;

import kotlin.Unit;

import account.portal.part.ReferenceInvoker;

import app.dispatch10.MessageComposablesKt;
import app.lambdas2.DispatchingFunction;
import app.lanmetra.creation.ComposeHost;
import app.ui4.LiveDataKt;

import fr.ixvator.core.Price;
import fr.ixvator.features.ralrono.ui.cancel.confirmation.WalletCancelConfirmationFragment;

import kotlin.jvm.functions.Function2;

public final class WalletCancelConfirmationComposable implements Function2 {
    /**
     * Branch selector for invoke: 0 wraps the content in a dialog, any other value draws the
     * dialog body itself.
     */
    public final int $r8$classId;
    /**
     * Fragment shared by both roles; case 0 only forwards it to the nested instance, while the
     * default branch reads its viewModelLazy.
     */
    public final WalletCancelConfirmationFragment f$0;

    public WalletCancelConfirmationComposable(WalletCancelConfirmationFragment walletCancelConfirmationFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = walletCancelConfirmationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Bits 0 and 1 of the changed int decide skipping: with 2 (0b10) shouldCompose is
                // false and the composer may skip; with 0 or 3 it is true, so shouldExecute runs
                // the body.
                boolean shouldCompose = (iIntValue & 3) != 2;
                int skipFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // The content is a new instance with id 1, so the dialog body runs the default
                    // branch with the same fragment, wrapped by rememberComposableLambda under a
                    // fixed key.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1289264062, true, new WalletCancelConfirmationComposable(this.f$0, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // When nothing is reported as changed, the earlier output of this group is
                    // kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Ui.i_2 viewModelLazy = this.f$0.viewModelLazy;
                Composer composer = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean shouldCompose = (iIntValue2 & 3) != 2;
                int skipFlag = iIntValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // Loader visibility comes from the saved-state entry
                    // "saved_state:loader_visibility"; its value picks which group below is drawn.
                    State loaderState = m_2.s(((ConfirmViewModel) viewModelLazy.getValue()).savedStateHandle.b("saved_state:loader_visibility", false, null), Boolean.FALSE, composerImpl, 48);
                    // The price comes from the "arg:agreement" entry, mapped through
                    // DispatchingFunction(11) and read below as a Price.
                    State priceState = m_2.r(LiveDataKt.map(((ConfirmViewModel) viewModelLazy.getValue()).savedStateHandle.b("arg:agreement", false, null), new DispatchingFunction(11)), composerImpl, 0);
                    if ((Boolean) loaderState.getValue()) {
                        // Each branch opens a replace group with its own key, so switching between
                        // loader and dialog drops the other branch's slots, including the
                        // remembered click references.
                        composerImpl.startReplaceGroup(2032189869);
                        ComposeHost.Loader(0, 3, 0L, composerImpl, null);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1426576999);
                        Price price = (Price) priceState.getValue();
                        ConfirmViewModel confirmViewModel = (ConfirmViewModel) viewModelLazy.getValue();
                        boolean confirmChanged = composerImpl.changedInstance(confirmViewModel);
                        // rememberedValue reads slots in order, so the confirm reference must be
                        // read before the close one on every pass; on the first pass both slots
                        // hold the Composer.Companion.getEmpty() value.
                        Object confirmRemembered = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Remember the function references so they are only recreated when the view model changes.
                        if (confirmChanged || confirmRemembered == empty) {
                            ReferenceInvoker confirmReference = new ReferenceInvoker(0, confirmViewModel, ConfirmViewModel.class, "onConfirmClick", "onConfirmClick()V", 0, 21);
                            composerImpl.updateRememberedValue(confirmReference);
                            confirmRemembered = confirmReference;
                        }
                        oe0.g_2 confirmFunction = (oe0.g_2) confirmRemembered;
                        ConfirmViewModel closeViewModel = (ConfirmViewModel) viewModelLazy.getValue();
                        boolean closeChanged = composerImpl.changedInstance(closeViewModel);
                        Object closeRemembered = composerImpl.rememberedValue();
                        if (closeChanged || closeRemembered == empty) {
                            // Same caching for close, bound to onCloseClick on the same view
                            // model.
                            ReferenceInvoker closeReference = new ReferenceInvoker(0, closeViewModel, ConfirmViewModel.class, "onCloseClick", "onCloseClick()V", 0, 22);
                            composerImpl.updateRememberedValue(closeReference);
                            closeRemembered = closeReference;
                        }
                        oe0.g_2 closeFunction = (oe0.g_2) closeRemembered;
                        // confirm and close are passed in that order. An empty modifier as third
                        // argument and flags 0 are passed as well.
                        PriceConfirmDialogKt.PriceConfirmDialog((kotlin.jvm.functions.Function0) confirmFunction, (kotlin.jvm.functions.Function0) closeFunction, androidx.compose.ui.Modifier.Companion, price, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
