/*
 * Draws the location call-to-action content of an ad view as a two-level Compose function chosen
 * by kind. A kind 0 instance puts a kind 1 instance for the same fragment inside
 * ShowContentDialog. The kind 1 instance reads the fragment view model's state and builds
 * remembered dispatches to onLeadSentToPromoter and onCtaClick. It then draws a clickable surface
 * enabled from that state and starts a one-time effect holding the fragment, lifecycle owner and
 * launcher result.
 */
package adview.locationcta;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerImpl;

import androidx.lifecycle.LifecycleOwner;

import app.coroutines15.MultiStateSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import app.landlord.listing.NoArgDispatch;
import app.landlord.listing.OneArgDispatch;
import app.ui.compose15.ScrollListUi;

import app.welletra.O_2;

import f.m_2;

import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment;
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaViewModel;
import fr.ixvator.features.realestate.AdRegionContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

public final class LocationCtaContent implements Function2 {

    public final AdViewLocationCtaFragment fragment;
    /**
     * 0 selects the dialog wrapper; every other value reaches the default branch that draws the
     * content.
     */
    public final int kind;

    public LocationCtaContent(AdViewLocationCtaFragment adViewLocationCtaFragment, int kind) {
        this.kind = kind;
        this.fragment = adViewLocationCtaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 wraps the kind 1 content in a composable lambda
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed flags equal 2 only when Compose reports no
                // argument change; then shouldExecute may return false and the group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested lambda is remembered under a fixed key, so recompositions reuse
                    // it instead of building a new kind 1 instance.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1669568083, true, new LocationCtaContent(this.fragment, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // consume reads a composition local; the value must be a LifecycleOwner or the
                    // cast throws.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.consume(l3.e_2.a);
                    AdViewLocationCtaFragment adViewLocationCtaFragment = this.fragment;
                    // The State is later cast to AdViewLocationCtaViewModel.State, so the
                    // surface's enabled flag follows the view model's state.
                    State collectStateFlowWithLifecycle = l3.b.c(adViewLocationCtaFragment.getViewModel().state, composer2, 0);
                    AdRegionContinuation adRegionContinuation = new AdRegionContinuation();
                    AdViewLocationCtaViewModel viewModel = adViewLocationCtaFragment.getViewModel();
                    boolean changed = composer2.changed(viewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    // Remembered values are read slot by slot, so these blocks must keep their
                    // order; a dispatch is rebuilt only on first use or for a new view model.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new OneArgDispatch(1, viewModel, AdViewLocationCtaViewModel.class, "onLeadSentToPromoter", "onLeadSentToPromoter(Lfr/ixvator/features/realestate/RealEstateLeadFormResult;)V", 0, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    m_2 rememberLauncherForActivityResult = O_2.i(adRegionContinuation, (Function1) ((KFunction) rememberedValue), composer2, 0);
                    AdViewLocationCtaViewModel viewModel2 = adViewLocationCtaFragment.getViewModel();
                    boolean changed2 = composer2.changed(viewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Binds onCtaClick with no argument so it fits the surface's Function0
                        // click parameter.
                        rememberedValue2 = new NoArgDispatch(0, viewModel2, AdViewLocationCtaViewModel.class, "onCtaClick", "onCtaClick()V", 0, 8);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ScrollListUi.ClickableSurface(384, composer2, androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f), (Function0) ((KFunction) rememberedValue2), ((AdViewLocationCtaViewModel.State) collectStateFlowWithLifecycle.getValue()).isEnabled());
                    // Non-short-circuit | runs all three changed calls on every pass; the effect
                    // lambda is rebuilt when any key differs.
                    boolean changed3 = composer2.changed(adViewLocationCtaFragment) | composer2.changed(lifecycleOwner) | composer2.changed(rememberLauncherForActivityResult);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new MultiStateSuspendLambda(adViewLocationCtaFragment, lifecycleOwner, rememberLauncherForActivityResult, null, 18);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // Keyed on Unit, the effect starts once on entering composition; a lambda
                    // rebuilt later is stored but does not restart it.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue3, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
