/*
 * LiveData that launches a DashboardAdsCoroutine in the repository view model's scope whenever it
 * becomes active.
 */
package app.realestate.content;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RealEstateCleanupViewModel extends LiveData {

    public final DashboardAdsViewModel repository;

    public RealEstateCleanupViewModel(DashboardAdsViewModel repository) {
        this.repository = repository;
    }

    /**
     * LiveData calls this when active observers go from zero to one, so each new active period
     * starts another coroutine; they run in viewModelScope and end when that view model is
     * cleared, not when observers leave.
     */
    @Override
    public final void onActive() {
        DashboardAdsViewModel dashboardAdsViewModel = this.repository;
        BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardAdsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardAdsCoroutine(dashboardAdsViewModel, null, 0));
    }
}
