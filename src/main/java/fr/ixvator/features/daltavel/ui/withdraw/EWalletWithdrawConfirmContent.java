/*
 * Compose content for the withdraw confirmation, written as a two-argument lambda whose kind
 * selects the body. Kind 0 wraps a content dialog around a remembered kind 1 instance for the same
 * fragment. Kind 1 collects the view model's balance, account holder and loading flows and renders
 * the confirmation with the amount, the IBAN footprint and the button's loading flag. The withdraw
 * and dismiss callbacks are remembered method references on the view model, rebuilt only when the
 * view model instance changes.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

import blocks.BlocksComposablesKt;

import app.jalnodor.EnumEntriesFactory;

import composition.EmptySlot;
import composition.ObservedState;
import composition.SlotMarkers;
import composition.UiComposer;
import composition.UiComposerImpl;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.core.Price;
import fr.ixvator.usecases.ewallet.model.EWalletBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import lazyvalue.LazyValue;

public final class EWalletWithdrawConfirmContent implements Function2 {
    /**
     * 0 selects the dialog wrapper, and any other value selects the confirmation body.
     */
    public final int kind;
    public final EWalletWithdrawConfirmFragment fragment;

    public EWalletWithdrawConfirmContent(EWalletWithdrawConfirmFragment eWalletWithdrawConfirmFragment, int kind) {
        this.kind = kind;
        this.fragment = eWalletWithdrawConfirmFragment;
    }

    /**
     * Receives the composer and the change flags, and returns Unit from both branches.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int flags = (Integer) o1;
                    // shouldRun is false only when the low two bits equal 2, for example flags 2,
                    // and bit 0 is passed on as the forced flag.
                    boolean shouldRun = (flags & 3) != 2;
                    int forced = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // The inner kind 1 lambda is remembered under a fixed key, so
                        // recomposition reuses it instead of creating a new instance.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(359553743, true, new EWalletWithdrawConfirmContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        // On skip, the previously emitted output for this group is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // viewModel is lazy, and each read below goes through getValue with a cast to
                    // WithdrawViewModel.
                    LazyValue viewModel = this.fragment.viewModel;
                    UiComposer composer = (UiComposer) o;
                    int flags = (Integer) o1;
                    boolean shouldRun = (flags & 3) != 2;
                    int forced = flags & 1;
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                    if (composerImpl2.shouldExecute(forced, shouldRun)) {
                        ObservedState balanceState = EnumEntriesFactory.collectAsState(((WithdrawViewModel) viewModel.getValue()).balanceState, composerImpl2, 0);
                        ObservedState accountHolderState = EnumEntriesFactory.collectAsState(((WithdrawViewModel) viewModel.getValue()).accountHolderState, composerImpl2, 0);
                        // Until the loading flow emits, the state starts from a not-loading event,
                        // so the button begins idle.
                        ObservedState loadingState = EnumEntriesFactory.collectAsStateWithInitial(((WithdrawViewModel) viewModel.getValue()).loadingEvent, new WithdrawButtonLoadingEvent(false), composerImpl2, 0);
                        EWalletBalance eWalletBalance = (EWalletBalance) balanceState.getValue();
                        String noFootprint = null;
                        Price price;
                        Long amount;
                        // The amount stays null while there is no balance or the balance has no
                        // price; otherwise it is the price's amount.
                        if (eWalletBalance != null && (price = eWalletBalance.price) != null) {
                            amount = price.amount;
                        } else {
                            amount = null;
                        }
                        EWalletWithdrawState eWalletWithdrawState = (EWalletWithdrawState) accountHolderState.getValue();
                        // A footprint is passed only in the IbanFootprintSuccess state; any other
                        // state, null included, gives null.
                        String ibanFootprint = eWalletWithdrawState instanceof IbanFootprintSuccess ? ((IbanFootprintSuccess) eWalletWithdrawState).ibanFootprint : noFootprint;
                        boolean isLoading = ((WithdrawButtonLoadingEvent) loadingState.getValue()).isLoading;
                        WithdrawViewModel withdrawViewModel = (WithdrawViewModel) viewModel.getValue();
                        // The withdraw callback is rebuilt only when the view model instance
                        // changes or nothing is remembered yet, so the same reference survives
                        // recompositions.
                        boolean changed = composerImpl2.changedInstance(withdrawViewModel);
                        Object remembered = composerImpl2.rememberedValue();
                        EmptySlot empty = SlotMarkers.EMPTY;
                        if (changed || remembered == empty) {
                            // Wraps a reference to withdrawFunds on this view model instance,
                            // identified by its name and JVM signature.
                            ActionDispatcher actionDispatcher = new ActionDispatcher(0, withdrawViewModel, WithdrawViewModel.class, "withdrawFunds",
                                    "withdrawFunds$impl_release()V", 0, 0);
                            composerImpl2.updateRememberedValue(actionDispatcher);
                            remembered = actionDispatcher;
                        }
                        Function0 onWithdraw = (Function0) (KFunction) remembered;
                        WithdrawViewModel withdrawViewModel2 = (WithdrawViewModel) viewModel.getValue();
                        // The second remembered slot follows the first, so the two remember steps
                        // must keep this order across compositions.
                        boolean changed2 = composerImpl2.changedInstance(withdrawViewModel2);
                        Object remembered2 = composerImpl2.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            // Refers to dismissWithdrawBottomSheet on the same view model, which
                            // becomes the confirmation's second callback.
                            ActionDispatcher actionDispatcher2 = new ActionDispatcher(0, withdrawViewModel2, WithdrawViewModel.class, "dismissWithdrawBottomSheet",
                                    "dismissWithdrawBottomSheet$impl_release()V", 0, 1);
                            composerImpl2.updateRememberedValue(actionDispatcher2);
                            remembered2 = actionDispatcher2;
                        }
                        // Hands the resolved amount, footprint, loading flag and both callbacks to
                        // the shared confirmation block.
                        BlocksComposablesKt.withdrawConfirmationContent(amount, ibanFootprint, isLoading, onWithdraw, (Function0) (KFunction) remembered2, null, composerImpl2, 0);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
