package adview.tortenia;

import androidx.lifecycle.LifecycleOwner;
import app.actions7.ActionDispatcher;
import app.renronor.AdViewStatusScreens;
import app.compose.functions.ComposeFunction0;
import app.compose.lambda.ComposableLambdas;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.ComposeState;
import app.compose.runtime.MutableState;
import app.compose.runtime.Updater;
import app.compose.ui.ModifierCompanion;
import app.core.Pair2;
import app.core.Unit;
import app.coroutines14.MultiCaseSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import app.jalnodor.EnumEntriesFactory;
import app.lifecycle.compose.ComposeLocals;
import app.lifecycle.compose.LifecycleFlowCollectors;
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel;
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three composable bodies for the title and price fragment; variant 0 is the root, 1 the profile
 * section, any other value the status screen.
 */
public final class TitlePriceLambda implements Function2 {
    public final int variant;
    public final EltaVanFragment fragment;

    public TitlePriceLambda(EltaVanFragment eltaVanFragment, int i) {
        this.variant = i;
        this.fragment = eltaVanFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = ((Integer) obj2).intValue();
                if (!composer.U(changed & 1, (changed & 3) != 2)) {
                    composer.X();
                } else {
                    EltaVanFragment eltaVanFragment = this.fragment;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(ComposeLocals.localLifecycleOwner);
                    // The effect is rebuilt when the fragment or lifecycle owner changes,
                    // otherwise the remembered one is reused.
                    boolean invalid = composer.i(eltaVanFragment) | composer.i(lifecycleOwner);
                    Object remembered = composer.P();
                    // ComposerEmpty marks a slot that has never been filled on first composition.
                    if (invalid || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new MultiCaseSuspendLambda(eltaVanFragment, lifecycleOwner, null, 18);
                        composer.p0(remembered);
                    }
                    Updater.runEffect(composer, (Function2) remembered, unit);
                    // Starts from both pro-shop and ads-count in Loading so the UI has a value
                    // before the flow emits.
                    MutableState collectAsStateWithLifecycle = LifecycleFlowCollectors.collectAsStateWithLifecycle(eltaVanFragment.getTorteNiaLiteViewModel().stateFlow, new Pair2(AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.Loading.INSTANCE, AdViewProfileTorteNiaLiteViewModel.AdsCountState.Loading.INSTANCE), null, composer, (AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.Loading.stableBits | AdViewProfileTorteNiaLiteViewModel.AdsCountState.Loading.stableBits) << 3, 14);
                    // The loader is recreated when the collected state object or the fragment
                    // changes, so it never reads a stale state holder.
                    boolean stateChanged = composer.g(collectAsStateWithLifecycle) | composer.i(eltaVanFragment);
                    Object remembered2 = composer.P();
                    if (stateChanged || remembered2 == ComposerEmpty.INSTANCE) {
                        remembered2 = new TorteNiaStateLoader(collectAsStateWithLifecycle, eltaVanFragment, null);
                        composer.p0(remembered2);
                    }
                    Updater.runEffect(composer, (Function2) remembered2, unit);
                    // The dialog content reuses this class with variant 1 for the same fragment.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdas.composableLambda(543213787, new TitlePriceLambda(eltaVanFragment, 1), composer), composer, 384, 3);
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.X();
                } else {
                    EltaVanFragment eltaVanFragment2 = this.fragment;
                    ComposeState collectAsState = EnumEntriesFactory.collectAsState(eltaVanFragment2.getViewModel().state, composer2, 0);
                    // Nothing is drawn until the view model has produced a state.
                    if (((EltaVanState) collectAsState.getValue()) != null) {
                        composer2.e0(-554709354);
                        EltaVanState eltaVanState = (EltaVanState) collectAsState.getValue();
                        // Rechecks the value read a second time and throws if it became null in
                        // between.
                        if (eltaVanState == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        EltaVanViewModel viewModel = eltaVanFragment2.getViewModel();
                        boolean viewModelChanged = composer2.i(viewModel);
                        Object remembered3 = composer2.P();
                        // The click handler is cached and rebuilt only when the view model
                        // instance changes, so the same callback is passed across recompositions.
                        if (viewModelChanged || remembered3 == ComposerEmpty.INSTANCE) {
                            ActionDispatcher actionDispatcher = new ActionDispatcher(0, viewModel, EltaVanViewModel.class, "onProfileClicked", "onProfileClicked()V", 0, 2);
                            composer2.p0(actionDispatcher);
                            remembered3 = actionDispatcher;
                        }
                        // The profile section fills the full width, and its slot content is this
                        // class with the default status-screen variant.
                        ListingComposablesKt.ProfileSection(eltaVanState, (Function0) ((ComposeFunction0) remembered3), ComposableLambdas.composableLambda(-1181990915, new TitlePriceLambda(eltaVanFragment2, 2), composer2), androidx.compose.foundation.layout.e_2.d(ModifierCompanion.DEFAULT, 1.0f), composer2, 3456);
                    } else {
                        composer2.e0(-558493369);
                    }
                    // Closes the group opened in whichever branch ran above.
                    composer2.q(false);
                }
                return unit;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (!composer3.U(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.X();
                } else {
                    AdViewStatusScreens.AdViewStatus(this.fragment.getAdViewDynamicStore(), null, null, composer3, 0, 6);
                }
                return unit;
        }
    }
}
