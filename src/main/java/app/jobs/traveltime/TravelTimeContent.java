/*
 * Provides the two composable bodies of the travel-time fragment, chosen by index. Index 0 shows a
 * content dialog only while the view model reports ads as enabled, and the dialog's content is an
 * index-1 instance for the same fragment. Index 1 collects the view model's refresh trigger and
 * travel times as Compose state. It then remembers two callbacks bound to the view model and
 * renders the travel input section from them.
 */
package app.jobs.traveltime;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import ad.service.TravelTimes;
import ad.service.TravelTimesViewModel;

import app.jalnodor.EnumEntriesFactory;
import app.camera.geometry.LocationSearchUi;
import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment;

import internal.functions.DelegatingFunctionAdapter;

import java.util.List;

@SuppressWarnings("all")
public final class TravelTimeContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the dialog wrapper; any other value selects the input section.
     */
    public final int index;
    public final DaldaVelTravelTimeFragment fragment;

    public TravelTimeContent(DaldaVelTravelTimeFragment daldaVelTravelTimeFragment, int index) {
        this.index = index;
        this.fragment = daldaVelTravelTimeFragment;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        TravelTimesViewModel travelTimesViewModel;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                ComposerImpl contentComposer = (ComposerImpl) composer;
                // The first argument is false only when the low two flag bits equal 2: flags 2
                // gives false, while flags 0 or 3 give true. The composer then decides whether to
                // run the body or skip to the group end.
                if (contentComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A null adsEnabled value counts as false, so the dialog is not shown before
                    // the value arrives.
                    Boolean enabled = (Boolean) ((TravelTimesViewModel) this.fragment.viewModelLazy.getValue()).adsEnabled.d();
                    if (enabled != null ? enabled.booleanValue() : false) {
                        // The index-1 body is wrapped in a remembered composable lambda with a
                        // fixed key, so recomposition keeps the same lambda and does not build a
                        // new one each time.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1516032174, true, new TravelTimeContent(this.fragment, 1), contentComposer, 54), contentComposer, 384, 3);
                    }
                } else {
                    contentComposer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Integer) flagsValue).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The refresh trigger starts from H_2.a, and the travel times start from an
                    // all-null TravelTimes until the flows emit.
                    State collectAsState = EnumEntriesFactory.collectAsState(((TravelTimesViewModel) this.fragment.viewModelLazy.getValue()).refreshTrigger, H_2.a, composerImpl, 48);
                    State collectAsState2 = EnumEntriesFactory.collectAsState(((TravelTimesViewModel) this.fragment.viewModelLazy.getValue()).travelTimes, new TravelTimes(null, null, null, null), composerImpl, 0);
                    TravelTimesViewModel travelTimesViewModel2 = (TravelTimesViewModel) this.fragment.viewModelLazy.getValue();
                    boolean changed = composerImpl.changedInstance(travelTimesViewModel2);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The adapter is rebuilt only when the view model instance changes or no value
                    // is remembered yet, so recompositions pass the same function object on. The
                    // two remember slots are read in this fixed order, and reordering them would
                    // swap the stored callbacks.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Calls from this adapter go to onSearchAddressUpdated(String) on the
                        // captured view model.
                        rememberedValue = new DelegatingFunctionAdapter(1, travelTimesViewModel2, TravelTimesViewModel.class, "onSearchAddressUpdated", "onSearchAddressUpdated(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 9);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                    // The collected list is passed through Hf0.a_2.s to get the ImmutableList that
                    // TravelInputSection takes.
                    kotlinx.collections.immutable.ImmutableList asCollection = Hf0.a_2.s((List) collectAsState.getValue());
                    TravelTimes travelTimes = (TravelTimes) collectAsState2.getValue();
                    travelTimesViewModel = (TravelTimesViewModel) this.fragment.viewModelLazy.getValue();
                    boolean changed2 = composerImpl.changedInstance(travelTimesViewModel);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Calls from this second adapter go to onAddressSelected(String) on the
                        // same view model.
                        rememberedValue2 = new DelegatingFunctionAdapter(1, travelTimesViewModel, TravelTimesViewModel.class, "onAddressSelected", "onAddressSelected(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 10);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    LocationSearchUi.TravelInputSection(function1, (kotlin.jvm.functions.Function1) rememberedValue2, asCollection, travelTimes, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
