/*
 * Compose content for a fragment screen, with three bodies chosen by variant. Variant 0 starts an
 * effect tied to the lifecycle owner, collects the profile view model's state flow with lifecycle
 * awareness, and runs TorteNiaStateLoader on that state. It then shows a content dialog whose body
 * is variant 1. Variant 1 shows ProfileSection when the fragment's view model has a state, and
 * passes variant 2 as nested content. Variant 2 renders AdViewStatus from the fragment's dynamic
 * store. Remembered objects are rebuilt only when their inputs change.
 */
package adview.tortenia;

import androidx.lifecycle.LifecycleOwner;
import app.actions7.ActionDispatcher;
import app.renronor.AdViewStatusScreens;
import app.compose.functions.ComposeFunction0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ComposeState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import app.core.Pair2;
import kotlin.Unit;
import app.coroutines14.MultiCaseSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import app.jalnodor.EnumEntriesFactory;
import app.lifecycle.compose.ComposeLocals;
import app.lifecycle.compose.LifecycleFlowCollectors;
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel;
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitlePriceLambda implements Function2 {
    public final int variant;
    public final EltaVanFragment fragment;

    public TitlePriceLambda(EltaVanFragment eltaVanFragment, int variant) {
        this.variant = variant;
        this.fragment = eltaVanFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    EltaVanFragment eltaVanFragment = this.fragment;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(ComposeLocals.localLifecycleOwner);
                    // The effect lambda is recreated when the fragment or the lifecycle owner is a
                    // different instance. Otherwise the remembered lambda is reused.
                    boolean invalid = composer.changedInstance(eltaVanFragment) | composer.changedInstance(lifecycleOwner);
                    Object remembered = composer.rememberedValue();
                    // The Empty sentinel marks a slot that has never stored a value, as on first
                    // composition.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new MultiCaseSuspendLambda(eltaVanFragment, lifecycleOwner, null, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    Updater.runEffect(composer, (Function2) remembered, unit);
                    // Starts from a pair of two Loading states, so Loading values are seen before
                    // the flow emits. The Loading objects' stable bits, shifted left by 3, form
                    // the flags for the initial-value argument.
                    MutableState collectAsStateWithLifecycle = LifecycleFlowCollectors.collectAsStateWithLifecycle(eltaVanFragment.getTorteNiaLiteViewModel().stateFlow, new Pair2(AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.Loading.INSTANCE, AdViewProfileTorteNiaLiteViewModel.AdsCountState.Loading.INSTANCE), null, composer, (AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.Loading.stableBits | AdViewProfileTorteNiaLiteViewModel.AdsCountState.Loading.stableBits) << 3, 14);
                    // The loader is rebuilt when the collected state object or the fragment
                    // changes.
                    boolean stateChanged = composer.changed(collectAsStateWithLifecycle) | composer.changedInstance(eltaVanFragment);
                    Object remembered2 = composer.rememberedValue();
                    if (stateChanged || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new TorteNiaStateLoader(collectAsStateWithLifecycle, eltaVanFragment, null);
                        composer.updateRememberedValue(remembered2);
                    }
                    Updater.runEffect(composer, (Function2) remembered2, unit);
                    // The dialog body is variant 1 of this class, remembered under a fixed key so
                    // the same lambda is reused across recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(543213787, true, new TitlePriceLambda(eltaVanFragment, 1), composer, 54), composer, 384, 3);
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    EltaVanFragment eltaVanFragment2 = this.fragment;
                    // A null state means there is nothing to show yet. In that case the else
                    // branch emits an empty group instead of ProfileSection.
                    ComposeState collectAsState = EnumEntriesFactory.collectAsState(eltaVanFragment2.getViewModel().state, composer2, 0);
                    if (((EltaVanState) collectAsState.getValue()) != null) {
                        composer2.startReplaceGroup(-554709354);
                        EltaVanState eltaVanState = (EltaVanState) collectAsState.getValue();
                        // The value is read a second time here, and this check throws if that read
                        // returns null.
                        if (eltaVanState == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        EltaVanViewModel viewModel = eltaVanFragment2.getViewModel();
                        boolean viewModelChanged = composer2.changedInstance(viewModel);
                        Object remembered3 = composer2.rememberedValue();
                        // The click handler wraps a reference to the view model's onProfileClicked
                        // and is rebuilt only for a new view model instance.
                        if (viewModelChanged || remembered3 == Composer.Companion.getEmpty()) {
                            ActionDispatcher actionDispatcher = new ActionDispatcher(0, viewModel, EltaVanViewModel.class, "onProfileClicked", "onProfileClicked()V", 0, 2);
                            composer2.updateRememberedValue(actionDispatcher);
                            remembered3 = actionDispatcher;
                        }
                        // The nested content is variant 2, remembered under its own key.
                        ListingComposablesKt.ProfileSection(eltaVanState, (Function0) ((ComposeFunction0) remembered3), ComposableLambdaKt.rememberComposableLambda(-1181990915, true, new TitlePriceLambda(eltaVanFragment2, 2), composer2, 54), androidx.compose.foundation.layout.e_2.d(Modifier.Companion.DEFAULT, 1.0f), composer2, 3456);
                    } else {
                        composer2.startReplaceGroup(-558493369);
                    }
                    composer2.endReplaceGroup();
                }
                return unit;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Passes only the fragment's dynamic store; the other arguments are null.
                    AdViewStatusScreens.AdViewStatus(this.fragment.getAdViewDynamicStore(), null, null, composer3, 0, 6);
                }
                return unit;
        }
    }
}
