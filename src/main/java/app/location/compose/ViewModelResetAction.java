/*
 * Resets a location picker after an action. Every variant first sets the captured loading state to
 * false, then updates the view model in one of three ways. Variant 0 launches a
 * LocationAreaUpdater coroutine, variant 1 rewrites the geolocation state and pushes NoArea, and
 * any other variant pushes EmptyArea.
 */
package app.location.compose;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.m0_2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.searchlocation.EmptyArea;
import app.searchlocation.GeolocationState;
import app.searchlocation.LocationAreaUpdater;
import app.searchlocation.LocationPickerViewModel;
import app.searchlocation.NoArea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelResetAction implements Function0 {
    // Selects which reset this action performs.
    public final int variant;
    public final LocationPickerViewModel $viewModel;
    public final MutableState $isLoading$delegate;

    public ViewModelResetAction(LocationPickerViewModel viewModel, MutableState isLoading, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$isLoading$delegate = isLoading;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Loading is switched off before the update is launched, so the flag is
                    // already false while LocationAreaUpdater may still be running.
                    this.$isLoading$delegate.setValue(Boolean.FALSE);
                    LocationPickerViewModel viewModel = this.$viewModel;
                    // The job runs in the CoroutineScope that m0_2.d returns for the view model,
                    // and this action returns without waiting for it.
                    BuildersKt.launch(m0_2.d(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationAreaUpdater(viewModel, null));
                    break;
                }
            case 1:
                {
                    this.$isLoading$delegate.setValue(Boolean.FALSE);
                    LocationPickerViewModel viewModel = this.$viewModel;
                    LiveData data = viewModel.geolocationState;
                    // When the read gives null, null is written back. Otherwise it is replaced by
                    // the result of GeolocationState.copy with false, null and 2.
                    GeolocationState current = (GeolocationState) data.d();
                    data.l(current != null ? GeolocationState.copy(current, false, null, 2) : null);
                    // NoArea is sent only after the geolocation state has been rewritten.
                    viewModel.areaEvents.l(NoArea.INSTANCE);
                    break;
                }
            default:
                // Default handles every value other than 0 and 1: loading goes off and EmptyArea
                // is sent, with no geolocation change.
                this.$isLoading$delegate.setValue(Boolean.FALSE);
                this.$viewModel.areaEvents.l(EmptyArea.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
