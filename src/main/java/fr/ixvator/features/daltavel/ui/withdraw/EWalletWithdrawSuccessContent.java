/*
 * Compose content for the withdrawal success screen, with kind choosing the body. Kind 0 shows a
 * content dialog holding a remembered kind 1 instance for the same fragment. Kind 1 shows the
 * success content for the transferred amount along with a dismiss callback. That callback is a
 * remembered reference to the view model's dismiss method, rebuilt only when the view model
 * instance changes or the slot is still empty.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

import composition.SlotMarkers;
import composition.UiComposer;
import composition.UiComposerImpl;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.core.Price;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.serialization4.NegotiationComposablesKt;

public final class EWalletWithdrawSuccessContent implements Function2 {
    /**
     * 0 selects the dialog wrapper, and every other value selects the success body.
     */
    public final int kind;
    public final EWalletWithdrawSuccessFragment fragment;

    public EWalletWithdrawSuccessContent(EWalletWithdrawSuccessFragment eWalletWithdrawSuccessFragment, int kind) {
        this.kind = kind;
        this.fragment = eWalletWithdrawSuccessFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int flags = (Integer) o1;
                    // shouldRun is false only when the low two bits equal 2, and bit 0 is passed
                    // on as the forced flag.
                    boolean shouldRun = (flags & 3) != 2;
                    int forced = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // The fixed key lets recomposition reuse the inner kind 1 lambda instead
                        // of rebuilding it.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-635484817, true, new EWalletWithdrawSuccessContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        // On skip, the previous output of this group is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    int flags = (Integer) o1;
                    boolean shouldRun = (flags & 3) != 2;
                    int forced = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        EWalletWithdrawSuccessFragment fragment = this.fragment;
                        // Unlike the confirm screen, the amount is required here: fundsTransferred
                        // must hold a non-null Price, whose amount is read into a long.
                        long amount = ((Price) fragment.fundsTransferred.getValue()).amount;
                        WithdrawViewModel withdrawViewModel = (WithdrawViewModel) fragment.viewModel.getValue();
                        boolean changed = composerImpl.changedInstance(withdrawViewModel);
                        Object remembered = composerImpl.rememberedValue();
                        // The remembered dismiss reference is reused unless the view model
                        // instance changed or nothing is remembered yet.
                        if (changed || remembered == SlotMarkers.EMPTY) {
                            ActionDispatcher actionDispatcher = new ActionDispatcher(0, withdrawViewModel, WithdrawViewModel.class, "dismissWithdrawBottomSheet",
                                    "dismissWithdrawBottomSheet$impl_release()V", 0, 2);
                            composerImpl.updateRememberedValue(actionDispatcher);
                            remembered = actionDispatcher;
                        }
                        // Passes the amount and the dismiss callback, with null as the third
                        // argument.
                        NegotiationComposablesKt.NegotiationSuccessContent(amount, (Function0) (KFunction) remembered, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
