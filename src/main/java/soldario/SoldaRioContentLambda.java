/*
 * Compose content lambda with two bodies chosen by index. Index 0 wraps a new instance of this
 * class with index 1 in a content dialog. Any other index launches a one-time effect tied to the
 * lifecycle owner and fragment. It then renders the modal content with remembered references to
 * the view model's onVerifyMyIdentityClick and onCloseClick. The view model is read from the
 * fragment's ViewModelLazy.
 */
package soldario;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import app.dispatch10.MessageComposablesKt;

import effects.EffectLambda;

import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import references.ActionReference;

/**
 * Composable content lambdas for the KYC missing payout modal.
 */
public final class SoldaRioContentLambda implements Function2 {

    // Selects which of the lambda bodies below runs.
    public final int index;
    /**
     * Source of the view model lazy and a participant in the effect's rebuild check.
     */
    public final SoldaRioPayoutModalFragment fragment;

    public SoldaRioContentLambda(SoldaRioPayoutModalFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Takes the composer and the changed bitmask, and always returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0: {
                var composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Same skip rule as Compose's generated lambdas: low bits equal to 2, such as
                // changed 2 or 6, mean nothing changed.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Wraps the modal content (index 1) in the dialog container.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(1361983871, true,
                                    new SoldaRioContentLambda(fragment, 1), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    // Keeps the previous dialog output when nothing needs to run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every index other than 0, in practice the index 1 built above, runs this body.
            default: {
                SoldaRioPayoutModalFragment currentFragment = fragment;
                ViewModelLazy viewModelLazy = currentFragment.viewModelLazy;
                var composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                boolean shouldExecute = composerImpl.shouldExecute(parametersChanged, flags);
                Unit unit = Unit.INSTANCE;
                if (shouldExecute) {
                    // Reads the lifecycle owner provided by the surrounding composition.
                    LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(
                            LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                    // The non-short-circuit | evaluates both changedInstance calls every time,
                    // keeping the composer's slot reads in a fixed order.
                    boolean ownerChanged = composerImpl.changedInstance(owner) | composerImpl.changedInstance(currentFragment);
                    Object effect = composerImpl.rememberedValue();
                    var empty = Composer.Companion.getEmpty();
                    // A new EffectLambda is stored only on first composition or when the owner or
                    // fragment instance changes.
                    if (ownerChanged || effect == empty) {
                        effect = new EffectLambda(owner, currentFragment, null, 6);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Keyed by Unit, so the effect starts once on entering composition and a
                    // rebuilt lambda does not relaunch it.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 6);

                    // getValue on ViewModelLazy creates the view model on first access and returns
                    // the cached one afterwards.
                    SoldaRioPayoutViewModel viewModel = (SoldaRioPayoutViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onVerifyReference = composerImpl.rememberedValue();
                    // Each reference occupies its own remembered slot in this order; reordering
                    // the two blocks would mix them up.
                    if (viewModelChanged || onVerifyReference == empty) {
                        ActionReference reference = new ActionReference(0, viewModel, SoldaRioPayoutViewModel.class,
                                "onVerifyMyIdentityClick", "onVerifyMyIdentityClick()V", 0, 6);
                        composerImpl.updateRememberedValue(reference);
                        onVerifyReference = reference;
                    }
                    Function0 onVerifyMyIdentityClick = (Function0) (KFunction) onVerifyReference;

                    // A second getValue on the same lazy returns the same view model, so both
                    // references target one instance.
                    SoldaRioPayoutViewModel closeViewModel = (SoldaRioPayoutViewModel) viewModelLazy.getValue();
                    boolean closeViewModelChanged = composerImpl.changedInstance(closeViewModel);
                    Object onCloseReference = composerImpl.rememberedValue();
                    if (closeViewModelChanged || onCloseReference == empty) {
                        ActionReference reference = new ActionReference(0, closeViewModel, SoldaRioPayoutViewModel.class,
                                "onCloseClick", "onCloseClick()V", 0, 7);
                        composerImpl.updateRememberedValue(reference);
                        onCloseReference = reference;
                    }
                    // Passes the two references as no-argument callbacks to the modal content.
                    SoldaRioPayoutModalContent.render(0, composerImpl, null, onVerifyMyIdentityClick,
                            (Function0) (KFunction) onCloseReference);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
