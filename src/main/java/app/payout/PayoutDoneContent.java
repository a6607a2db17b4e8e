/*
 * Supplies the two composable bodies of the payout-done screen for a PayoutDoneFragment, each as a
 * function taking a Composer and a boxed Integer of changed flags. Index 0 is the outer body: it
 * starts a lifecycle-bound effect and opens a content dialog whose content is a second instance of
 * this class, built with index 1. Index 1 reads the seller price from the view model's saved state
 * and shows it with a button wired to the view model's onCloseClick. When shouldExecute declines,
 * both bodies skip to the end of their group without doing anything.
 */
package app.payout;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.ComposerImpl;

import app.price.PriceExtensions;

import app.dispatch10.MessageComposablesKt;

import app.platform.ViewModelHolder;

import app.ui4.CheckoutSections;

import actions2.ViewActionReference;

import androidx.lifecycle.LifecycleOwner;

import fr.ixvator.core.Price;
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import reflect.KFunction;

public final class PayoutDoneContent implements Function2 {
    /**
     * Selects the body: 0 hosts the screen, 1 renders its content.
     */
    public final int index;
    public final PayoutDoneFragment fragment;

    public PayoutDoneContent(PayoutDoneFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is (changed & 3) != 2. For example, changed 2 gives false,
                // while 0, 1 or 3 give true; the low bit is passed separately.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads the lifecycle owner supplied by the surrounding composition.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(l3.e_2.a);
                    boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner);
                    PayoutDoneFragment fragment = this.fragment;
                    boolean dependenciesChanged = ownerChanged | composerImpl.changedInstance(fragment);
                    // The launcher is remembered. It is rebuilt only when the lifecycle owner or
                    // the fragment instance changes, or on first composition when nothing is
                    // stored yet.
                    Object effect = composerImpl.rememberedValue();
                    if (dependenciesChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new PayoutDoneLifecycleLauncher(lifecycleOwner, fragment, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The effect is keyed on Unit, so it does not restart on recomposition even
                    // when a new launcher has just been remembered.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 0);
                    // The dialog's body is the index-1 instance for the same fragment, wrapped in
                    // a remembered composable lambda so recompositions keep the same lambda.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-331305800, true, new PayoutDoneContent(fragment, 1), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The holder is read again through getValue() below. The view model it returns
                // supplies both the saved-state price flow and the close action.
                ViewModelHolder viewModelHolder = this.fragment.viewModelHolder;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Collects the saved-state flow stored under arg:seller_price, with null
                    // passed as its initial value, as composable state. Its current value is cast
                    // to Price and passed through PriceExtensions.resolvePrice.
                    Price price = PriceExtensions.resolvePrice((Price) l3.b.c(
                            ((PayoutDoneViewModel) viewModelHolder.getValue()).savedState.stateFlow(null,
                                    "arg:seller_price"),
                            composer2, 0).getValue());
                    PayoutDoneViewModel viewModel = (PayoutDoneViewModel) viewModelHolder.getValue();
                    boolean viewModelChanged = composerImpl2.changedInstance(viewModel);
                    // The close callback is a reference to onCloseClick. It is remembered and
                    // rebuilt only when the view model instance changes, so recompositions reuse
                    // the same callback object.
                    Object onCloseClick = composerImpl2.rememberedValue();
                    if (viewModelChanged || onCloseClick == Composer.Companion.getEmpty()) {
                        onCloseClick = new ViewActionReference(0, viewModel, PayoutDoneViewModel.class, "onCloseClick",
                                "onCloseClick()V", 0, 20);
                        composerImpl2.updateRememberedValue(onCloseClick);
                    }
                    // The remembered reference is passed as the button's no-argument click
                    // callback.
                    CheckoutSections.PriceNextButton(price, (Function0) ((KFunction) onCloseClick), null,
                            composer2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
