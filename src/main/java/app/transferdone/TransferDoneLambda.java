/*
 * Compose content for TransferDoneFragment, with one Function2 of Composer and flags that branches
 * on type. Type 0 builds the screen: it reads the current LifecycleOwner, remembers a
 * TransferDoneEffect keyed on that owner and the fragment, launches it under a Unit key and shows
 * a content dialog whose body is a type-1 instance of this class. Any other type reads the
 * description amounts state from the view model's saved state, then renders DescriptionAmounts
 * with a remembered close callback, or nothing while the state is null.
 */
package app.transferdone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import Ui.i_2;

import androidx.lifecycle.LifecycleOwner;

import fr.ixvator.features.cyvaza.ui.transfer.done.DescriptionAmountsKt;
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment;
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import references.BoundFunctionReference;

import app.dispatch10.MessageComposablesKt;

public final class TransferDoneLambda implements Function2 {
    public final int type;
    public final TransferDoneFragment fragment;

    /**
     * Any value other than 0 selects the description-amounts branch in invoke.
     */
    public TransferDoneLambda(TransferDoneFragment transferDoneFragment, int type) {
        this.type = type;
        this.fragment = transferDoneFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // True unless the low two flag bits equal exactly 2. For example, flags 2 give
                // false, while flags 0, 1 or 3 give true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute gets that flag and bit 0 of the flags; when it returns false, the
                // whole body is skipped through skipToGroupEnd.
                boolean shouldRun = composerImpl.shouldExecute(changed, intValue & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldRun) {
                    // The value consumed from l3.e_2.a is cast to LifecycleOwner and becomes one
                    // key of the remembered effect.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(l3.e_2.a);
                    boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner);
                    TransferDoneFragment transferDoneFragment = this.fragment;
                    // The non-short-circuit | runs both changedInstance calls on every pass, so
                    // the composer records both keys even when the first one already changed.
                    boolean keysChanged = ownerChanged | composerImpl.changedInstance(transferDoneFragment);
                    // Reads the remembered slot; the sentinel Composer.Companion.getEmpty() means nothing is stored yet,
                    // so the effect is built on first composition.
                    Object effect = composerImpl.rememberedValue();
                    // Recreate the effect when the lifecycle owner or the fragment changes
                    if (keysChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new TransferDoneEffect(lifecycleOwner, transferDoneFragment, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Because Unit never changes, the effect starts on the first composition and
                    // keeps running while this call stays composed. A freshly remembered effect
                    // instance alone does not restart it.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
                    // The dialog body wraps a type-1 TransferDoneLambda for the same fragment,
                    // remembered under a fixed key so that recompositions reuse it.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-396189133, true, new TransferDoneLambda(transferDoneFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned both when the body runs and when it is skipped.
                return unit;
            }
            default: {
                i_2 viewModelLazy = this.fragment.viewModel;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The state is read from the view model's savedStateHandle under the key
                    // saved_state:description_amounts and cast to DescriptionAmountsState, and it
                    // may be null.
                    TransferDoneViewModel.DescriptionAmountsState descriptionAmountsState = (TransferDoneViewModel.DescriptionAmountsState) l3.b.c(((TransferDoneViewModel) viewModelLazy.getValue()).savedStateHandle.d(null, "saved_state:description_amounts"), composerImpl, 0).getValue();
                    // The null and non-null cases open replace groups with different keys, so the
                    // content is swapped when the state appears or disappears. Each path opens
                    // exactly one group, which the single endReplaceGroup below closes.
                    if (descriptionAmountsState == null) {
                        composerImpl.startReplaceGroup(-300172206);
                    } else {
                        composerImpl.startReplaceGroup(-300172205);
                        TransferDoneViewModel value = (TransferDoneViewModel) viewModelLazy.getValue();
                        boolean valueChanged = composerImpl.changedInstance(value);
                        Object onCloseClick = composerImpl.rememberedValue();
                        // The callback is rebuilt only on first composition or when the view model
                        // instance changes, so recompositions hand DescriptionAmounts the same
                        // object.
                        if (valueChanged || onCloseClick == Composer.Companion.getEmpty()) {
                            // Bound reference to the view model's no-argument onCloseClick, used
                            // as a Function0 so that DescriptionAmounts can trigger it.
                            BoundFunctionReference reference = new BoundFunctionReference(0, value, TransferDoneViewModel.class, "onCloseClick", "onCloseClick()V", 0, 7);
                            composerImpl.updateRememberedValue(reference);
                            onCloseClick = reference;
                        }
                        DescriptionAmountsKt.DescriptionAmounts(descriptionAmountsState, (Function0) onCloseClick, null, composerImpl, 0);
                    }
                    // Closes whichever replace group was opened above, so this line must stay
                    // after both branches.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
