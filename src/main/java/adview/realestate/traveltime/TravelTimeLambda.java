/*
 * Composable body for the real-estate travel-time fragment, where the variant given at
 * construction selects which of two bodies invoke runs. Variant 0 reads the view model's
 * adsEnabled value and shows a content dialog only when it is true, treating null as false. The
 * dialog's content is another TravelTimeLambda with variant 1. Any other variant collects the
 * refreshTrigger and travelTimes flows as state and remembers two callbacks bound to the view
 * model. It passes those callbacks, the address list and the travel times to the address search
 * panel. Both bodies skip to the group end when the composer declines to execute them.
 */
package adview.realestate.traveltime;

import app.compose.runtime.ComposeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.jalnodor.EnumEntriesFactory;

import ad.service.TravelTimesViewModel;
import ad.service.TravelTimes;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.platform.ViewModelLazy;

import app.ui.support.AddressSearchContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.dispatch10.MessageComposablesKt;

import internal.functions.DelegatingFunctionAdapter;

import kotlinx.collections.immutable.ImmutableList;
import util.checks.Preconditions;

import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment;

public final class TravelTimeLambda implements Function2 {

    /**
     * Picks the body: 0 for the gate that opens the dialog, any other value for the address search
     * panel.
     */
    public final int variant;
    /**
     * Supplies the lazily resolved TravelTimesViewModel through its viewModel field; both bodies
     * read it on every run.
     */
    public final AdViewRealEstateTravelTimeFragment fragment;

    public TravelTimeLambda(AdViewRealEstateTravelTimeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Compose calls this with the composer and the changed-flags integer; both branches return
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    boolean enabled = false;
                    // A value of 2 in the low two bits means skipping is allowed. For flags 6, 6 &
                    // 3 is 2, so shouldRun is false; for flags 0 it is true.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int force = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        AdViewRealEstateTravelTimeFragment fragment = this.fragment;
                        // The value may be null, and the next check then falls back to enabled,
                        // which is false.
                        Boolean bool = (Boolean) ((TravelTimesViewModel) fragment.viewModel.getValue()).adsEnabled.getValue();
                        if (bool != null ? bool.booleanValue() : enabled) {
                            // The content is a remembered composable lambda wrapping variant 1 of
                            // this class for the same fragment.
                            MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(258272834, true, new TravelTimeLambda(fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                        }
                    } else {
                        // Skipping keeps the composer's group structure in step when the body is
                        // not run.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewModelLazy viewModelLazy = this.fragment.viewModel;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int force = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // Starts as an empty list until refreshTrigger emits; its value is later
                        // used as the address list.
                        ComposeState addressesState = EnumEntriesFactory.collectAsState(((TravelTimesViewModel) viewModelLazy.getValue()).refreshTrigger, EmptyList.INSTANCE, composerImpl, 48);
                        // The initial travel times hold four nulls until the flow emits.
                        ComposeState travelTimesState = EnumEntriesFactory.collectAsState(((TravelTimesViewModel) viewModelLazy.getValue()).travelTimes, new TravelTimes(null, null, null, null), composerImpl, 0);
                        TravelTimesViewModel travelTimesViewModel = (TravelTimesViewModel) viewModelLazy.getValue();
                        boolean searchChanged = composerImpl.changed(travelTimesViewModel);
                        Object onSearchAddressUpdated = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Reuse the remembered callbacks unless the view model instance changed
                        if (searchChanged || onSearchAddressUpdated == empty) {
                            // The adapter forwards one String argument to onSearchAddressUpdated
                            // on this view model instance. Storing it in the remembered slot lets
                            // later recompositions reuse it.
                            DelegatingFunctionAdapter searchAdapter = new DelegatingFunctionAdapter(1, travelTimesViewModel, TravelTimesViewModel.class, "onSearchAddressUpdated",
                                    "onSearchAddressUpdated(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 3);
                            composerImpl.updateRememberedValue(searchAdapter);
                            onSearchAddressUpdated = searchAdapter;
                        }
                        Function1 searchCallback = (Function1) onSearchAddressUpdated;
                        // Converts the collected list into the immutable list the panel takes.
                        ImmutableList addresses = Preconditions.asCollection((List) addressesState.getValue());
                        TravelTimes travelTimes = (TravelTimes) travelTimesState.getValue();
                        TravelTimesViewModel travelTimesViewModel2 = (TravelTimesViewModel) viewModelLazy.getValue();
                        // This second changed/rememberedValue pair reads the next remembered slot.
                        // Compose matches slots by position, so these two blocks must keep their
                        // order on every recomposition.
                        boolean selectChanged = composerImpl.changed(travelTimesViewModel2);
                        Object onAddressSelected = composerImpl.rememberedValue();
                        if (selectChanged || onAddressSelected == empty) {
                            // Same pattern as the search callback: it binds onAddressSelected on
                            // the current view model and is rebuilt only when that instance
                            // changes.
                            DelegatingFunctionAdapter selectAdapter = new DelegatingFunctionAdapter(1, travelTimesViewModel2, TravelTimesViewModel.class, "onAddressSelected",
                                    "onAddressSelected(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 4);
                            composerImpl.updateRememberedValue(selectAdapter);
                            onAddressSelected = selectAdapter;
                        }
                        // Hands the search callback, the selection callback, the address list and
                        // the travel times to the panel.
                        AddressSearchContent.AddressSearchPanel(searchCallback, (Function1) onAddressSelected, addresses, travelTimes, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
