/*
 * Implements a two-argument composable body whose behaviour is chosen by variant. Variant 0 calls
 * ContentWrapper.Wrap and supplies, as its content, a remembered instance of this same class with
 * variant 1. Any other variant builds the cart screen: it remembers four callbacks bound to the
 * fragment and passes them to AdOptionsCartScreens.CartScreen. Both paths take a Composer and an
 * Integer change mask and return Unit.
 */
package adoptions.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import adoptions.cart.ui.AdOptionsCartScreens;

import callbacks.FragmentCallback;

import fr.ixvator.features.adoptions.cart.view.AdOptionsCartFragment;

import references.FragmentMethodReference;

import reflect.ComposeFunction0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.container.ContentWrapper;

public final class AdOptionsCartLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 picks the wrapper path and every other value the screen
     * path.
     */
    public final int variant;
    /**
     * Fragment that the remembered callbacks are bound to; it is also handed to the nested variant
     * 1 instance.
     */
    public final AdOptionsCartFragment this$0;

    public AdOptionsCartLambda(AdOptionsCartFragment adOptionsCartFragment, int variant) {
        this.variant = variant;
        this.this$0 = adOptionsCartFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // Bits 0 and 1 of the mask equal to 2 mean nothing changed, so the body may be
                // skipped: changed = 2 gives notSkippable false, while changed = 0 or 1 gives
                // true; bit 0 is also passed on separately as force.
                boolean notSkippable = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, force)) {
                    // rememberComposableLambda keeps one variant 1 lambda across recompositions
                    // instead of building a new one each time.
                    ContentWrapper.Wrap(false, false,
                            ComposableLambdaKt.rememberComposableLambda(653283214, true, new AdOptionsCartLambda(this.this$0, 1), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    // When the body is skipped, the output from the previous composition of this
                    // group is left untouched.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                boolean notSkippable = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, force)) {
                    AdOptionsCartFragment adOptionsCartFragment = this.this$0;
                    // Each remember block reads the next slot through rememberedValue(), so the
                    // four blocks must stay in this order; a new object is stored only when the
                    // slot is empty or a different fragment instance arrives.
                    boolean changedInstance = composerImpl.changedInstance(adOptionsCartFragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new FragmentMethodReference(0, adOptionsCartFragment, AdOptionsCartFragment.class,
                                "onNavigateToBeldeVik", "onNavigateToBeldeVik()V", 0, 16);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ComposeFunction0 toBeldeVik = (ComposeFunction0) rememberedValue;
                    boolean changedInstance2 = composerImpl.changedInstance(adOptionsCartFragment);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        FragmentMethodReference reference = new FragmentMethodReference(0, adOptionsCartFragment, AdOptionsCartFragment.class,
                                "onNavigateToAdDeposit", "onNavigateToAdDeposit()V", 0, 17);
                        composerImpl.updateRememberedValue(reference);
                        rememberedValue2 = reference;
                    }
                    ComposeFunction0 toAdDeposit = (ComposeFunction0) rememberedValue2;
                    boolean changedInstance3 = composerImpl.changedInstance(adOptionsCartFragment);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        FragmentMethodReference reference = new FragmentMethodReference(0, adOptionsCartFragment, AdOptionsCartFragment.class,
                                "onNavigateToConsumption", "onNavigateToConsumption()V", 0, 18);
                        composerImpl.updateRememberedValue(reference);
                        rememberedValue3 = reference;
                    }
                    ComposeFunction0 toConsumption = (ComposeFunction0) rememberedValue3;
                    Function0 onBeldeVik = (Function0) toBeldeVik;
                    Function0 onAdDeposit = (Function0) toAdDeposit;
                    boolean changedInstance4 = composerImpl.changedInstance(adOptionsCartFragment);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        rememberedValue4 = new FragmentCallback(18, adOptionsCartFragment);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    // Argument order differs from build order: the FragmentCallback goes third and
                    // the consumption reference fourth.
                    AdOptionsCartScreens.CartScreen(onBeldeVik, onAdDeposit, (Function0) rememberedValue4, (Function0) toConsumption, null, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
