package app.jobs.traveltime;

import L0.Q0_2;
import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import Rd0.H_2;

import T0.f_2;

import ad.service.TravelTimes;
import ad.service.TravelTimesViewModel;

import app.jalnodor.EnumEntriesFactory;
import app.camera.geometry.LocationSearchUi;
import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment;

import internal.functions.DelegatingFunctionAdapter;

import java.util.List;

/**
 * Index 0 draws the dialog wrapper. Any other index draws the travel-time input that the dialog
 * hosts.
 */
@SuppressWarnings("all")
public final class TravelTimeContent implements he0.n_2 {
    public final int index;
    public final DaldaVelTravelTimeFragment fragment;

    public TravelTimeContent(DaldaVelTravelTimeFragment daldaVelTravelTimeFragment, int i) {
        this.index = i;
        this.fragment = daldaVelTravelTimeFragment;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        TravelTimesViewModel travelTimesViewModel;
        switch (this.index) {
            case 0:
                l composer = (l) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                o_2 contentComposer = (o_2) composer;
                // The content runs only when this check passes. Otherwise X() is called instead.
                if (contentComposer.U(intValue & 1, (intValue & 3) != 2)) {
                    Boolean enabled = (Boolean) ((TravelTimesViewModel) this.fragment.viewModelLazy.getValue()).adsEnabled.d();
                    // A null adsEnabled value counts as false, so no dialog shows until the value
                    // is set.
                    if (enabled != null ? enabled.booleanValue() : false) {
                        // The nested content uses index 1, so the dialog hosts the default branch
                        // below.
                        MessageComposablesKt.ShowContentDialog(false, false, f_2.e(1516032174, new TravelTimeContent(this.fragment, 1), contentComposer), contentComposer, 384, 3);
                    }
                } else {
                    contentComposer.X();
                }
                A_2 unit = A_2.a;
                return unit;
            default:
                l composer2 = (l) composerValue;
                int intValue2 = ((Integer) flagsValue).intValue();
                o_2 composerImpl = (o_2) composer2;
                if (composerImpl.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Q0_2 collectAsState = EnumEntriesFactory.collectAsState(((TravelTimesViewModel) this.fragment.viewModelLazy.getValue()).refreshTrigger, H_2.a, composerImpl, 48);
                    // Travel times start as an all-null TravelTimes until the flow emits.
                    Q0_2 collectAsState2 = EnumEntriesFactory.collectAsState(((TravelTimesViewModel) this.fragment.viewModelLazy.getValue()).travelTimes, new TravelTimes(null, null, null, null), composerImpl, 0);
                    TravelTimesViewModel travelTimesViewModel2 = (TravelTimesViewModel) this.fragment.viewModelLazy.getValue();
                    boolean changed = composerImpl.i(travelTimesViewModel2);
                    Object rememberedValue = composerImpl.P();
                    // The callback is rebuilt only when the view model changes or nothing has been
                    // remembered yet. This keeps the same instance across recompositions.
                    if (changed || rememberedValue == k_2.a) {
                        rememberedValue = new DelegatingFunctionAdapter(1, travelTimesViewModel2, TravelTimesViewModel.class, "onSearchAddressUpdated", "onSearchAddressUpdated(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 9);
                        composerImpl.p0(rememberedValue);
                    }
                    he0.k_2 function1 = (he0.k_2) rememberedValue;
                    Hf0.d_2 asCollection = Hf0.a_2.s((List) collectAsState.getValue());
                    TravelTimes travelTimes = (TravelTimes) collectAsState2.getValue();
                    travelTimesViewModel = (TravelTimesViewModel) this.fragment.viewModelLazy.getValue();
                    boolean changed2 = composerImpl.i(travelTimesViewModel);
                    Object rememberedValue2 = composerImpl.P();
                    // The same remember rule applies to the address-selection callback.
                    if (changed2 || rememberedValue2 == k_2.a) {
                        rememberedValue2 = new DelegatingFunctionAdapter(1, travelTimesViewModel, TravelTimesViewModel.class, "onAddressSelected", "onAddressSelected(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 10);
                        composerImpl.p0(rememberedValue2);
                    }
                    LocationSearchUi.TravelInputSection(function1, (he0.k_2) rememberedValue2, asCollection, travelTimes, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                A_2 unit2 = A_2.a;
                return unit2;
        }
    }
}
