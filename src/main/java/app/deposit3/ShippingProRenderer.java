/*
 * Compose content for the shipping-pro fragment, chosen by kind. Kind 0 shows a content dialog
 * whose body is a remembered composable built from this class with kind 1. Any other kind reads
 * the fragment's ShippingProViewModel and renders CheckoutContent with its uiState, its
 * contentState and callbacks bound to onEvent, updateSecurePaymentState and dismiss. Both branches
 * skip their body when Compose allows, and the callbacks are cached in composer slots so
 * recomposition reuses them while the view model stays the same.
 */
package app.deposit3;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import adview.callbacks.AdViewCallbackAdapter;
import app.callbacks2.ActionInvoker;
import app.checkout.ui.CheckoutScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.flow3.MutableStateFlow2;
import app.flow3.StateFlow;
import androidx.lifecycle.ViewModelLazy;
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingProRenderer implements Function2 {
    public final int kind;
    public final ShippingProFragment fragment;

    public ShippingProRenderer(ShippingProFragment shippingProFragment, int kind) {
        this.kind = kind;
        this.fragment = shippingProFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ShippingProFragment shippingProFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two bits of the changed mask equal 2 (parameters
                // unchanged) and the composer allows skipping; when skipped, the group is closed
                // with skipToGroupEnd.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Remembered under a fixed key, so the kind 1 body is not rebuilt on each
                    // recomposition at this position.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(751715281, true, new ShippingProRenderer(shippingProFragment, 1), composerImpl, 54);
                    MessageComposablesKt.ShowContentDialog(false, false, composableLambda, composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // getValue resolves the view model lazily, and later calls return the instance the
                // delegate already holds.
                ViewModelLazy viewModelLazy = shippingProFragment.viewModelDelegate;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    StateFlow stateFlow = ((ShippingProViewModel) viewModelLazy.getValue()).uiState;
                    MutableStateFlow2 mutableStateFlow2 = ((ShippingProViewModel) viewModelLazy.getValue()).contentState;
                    ShippingProViewModel value = (ShippingProViewModel) viewModelLazy.getValue();
                    // A callback is rebuilt only when the view model differs from the one seen
                    // last time or the slot is still empty; otherwise the stored callback is
                    // reused, which keeps CheckoutContent's function parameters stable.
                    boolean changed = composerImpl2.changed(value);
                    Object nextSlot = composerImpl2.nextSlot();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (changed || nextSlot == composerEmpty) {
                        AdViewCallbackAdapter adViewCallbackAdapter = new AdViewCallbackAdapter(1, value, ShippingProViewModel.class, "onEvent", "onEvent(Lfr/ixvator/features/obvenex/ui/dynamicform/DynamicFormEvent;)V", 0, 11);
                        composerImpl2.updateValue(adViewCallbackAdapter);
                        nextSlot = adViewCallbackAdapter;
                    }
                    Function1 eventHandler = (Function1) nextSlot;
                    ShippingProViewModel value1 = (ShippingProViewModel) viewModelLazy.getValue();
                    // Each cached callback reads the next slot in turn, so the three changed and
                    // nextSlot pairs must keep this order for slots to line up across
                    // recompositions.
                    boolean changed2 = composerImpl2.changed(value1);
                    Object nextSlot2 = composerImpl2.nextSlot();
                    if (changed2 || nextSlot2 == composerEmpty) {
                        AdViewCallbackAdapter adViewCallbackAdapter2 = new AdViewCallbackAdapter(1, value1, ShippingProViewModel.class, "updateSecurePaymentState", "updateSecurePaymentState(Z)V", 0, 12);
                        composerImpl2.updateValue(adViewCallbackAdapter2);
                        nextSlot2 = adViewCallbackAdapter2;
                    }
                    Function1 securePaymentHandler = (Function1) nextSlot2;
                    ShippingProViewModel value2 = (ShippingProViewModel) viewModelLazy.getValue();
                    boolean changed3 = composerImpl2.changed(value2);
                    Object nextSlot3 = composerImpl2.nextSlot();
                    if (changed3 || nextSlot3 == composerEmpty) {
                        // dismiss takes no arguments, so it is wrapped as a zero-argument invoker
                        // and passed as Function0.
                        ActionInvoker actionInvoker = new ActionInvoker(0, value2, ShippingProViewModel.class, "dismiss", "dismiss()V", 0, 25);
                        composerImpl2.updateValue(actionInvoker);
                        nextSlot3 = actionInvoker;
                    }
                    CheckoutScreens.CheckoutContent(stateFlow, mutableStateFlow2, eventHandler, securePaymentHandler, (Function0) nextSlot3, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
