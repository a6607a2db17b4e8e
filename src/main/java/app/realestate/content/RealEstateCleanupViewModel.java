package app.realestate.content;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import app.room.tracker.CoroutineLauncher;

/**
 * LiveData whose activation starts a coroutine on the repository's view-model scope.
 */
public final class RealEstateCleanupViewModel extends LiveData {

    public final DashboardAdsViewModel repository;

    public RealEstateCleanupViewModel(DashboardAdsViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void onActive() {
        DashboardAdsViewModel dashboardAdsViewModel = this.repository;
        // The trailing 3 marks the two null arguments as defaults for context and start mode.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dashboardAdsViewModel), null, null, new DashboardAdsCoroutine(dashboardAdsViewModel, null, 0), 3);
    }
}
