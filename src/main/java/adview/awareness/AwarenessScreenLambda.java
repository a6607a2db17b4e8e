/*
 * Compose body with two variants chosen by the variant field. Variant 0 opens a content dialog
 * whose content is a remembered instance of this class in variant 1. Variant 1 reads the
 * fragment's view model uiState flow and, when the value is a DashboardSearchMapperState, renders
 * the learn-more section with a click callback that wraps the fragment. Both variants use the
 * composer's changed bits to skip work when recomposition is not needed, and both return Unit as
 * Compose lambdas must.
 */
package adview.awareness;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.flow3.MutableStateFlow2;
import app.flow3.StateFlow;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.compose15.SelroTecComposables;

import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment;

import app.screen.ScreenFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

public final class AwarenessScreenLambda implements Function2 {
    public final int variant;
    public final AdViewAwarenessFragment fragment;

    public AwarenessScreenLambda(AdViewAwarenessFragment adViewAwarenessFragment, int variant) {
        this.variant = variant;
        this.fragment = adViewAwarenessFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    // The low two bits of the changed mask decide skipping: intValue 2 gives
                    // shouldCompose false and changedFlag 0, so shouldExecute can skip, while
                    // intValue 3 forces composition.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedFlag)) {
                        // The content lambda is remembered under a fixed key, so the dialog
                        // receives the same variant 1 instance across recompositions instead of a
                        // fresh one each time.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-412819907, true, new AwarenessScreenLambda(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        // Skipping keeps the previous output of this group unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedFlag = intValue & 1;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.shouldExecute(shouldCompose, changedFlag)) {
                        AdViewAwarenessFragment adViewAwarenessFragment = this.fragment;
                        MutableStateFlow2 uiState = ((AdViewModel) adViewAwarenessFragment.viewModelDelegate.getValue()).uiState;
                        // Only a DashboardSearchMapperState shows the learn-more section; any
                        // other value opens an empty group with a different key, so the two
                        // layouts never share slots.
                        if (androidx.compose.runtime.f_2.b(new StateFlow(uiState), composerImpl2, 0).getValue() instanceof DashboardSearchMapperState) {
                            composerImpl2.startReplaceableGroup(-1826386406);
                            boolean changed = composerImpl2.changed(adViewAwarenessFragment);
                            Object rememberedValue = composerImpl2.rememberedValue();
                            // The callback is rebuilt only when the fragment instance changes or
                            // no value was stored yet, which gives LearnMoreSection a stable
                            // Function0 across recompositions.
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new ScreenFactory(13, adViewAwarenessFragment);
                                composerImpl2.updateRememberedValue(rememberedValue);
                            }
                            SelroTecComposables.LearnMoreSection(0, composerImpl2, null, (Function0) rememberedValue);
                        } else {
                            composerImpl2.startReplaceableGroup(-1827677339);
                        }
                        // Each branch opens exactly one replaceable group, so this single endGroup
                        // closes whichever one was started.
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
