/*
 * Adapter holding the activity that forwards every RecentLocationState it receives, unchanged, to
 * the activity's recentLocationLiveDataObserver.
 */
package fr.ixvator.features.searchlocation.ui

class SearchLocationActivityOldRecentLocationStateObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<SearchLocationViewModel.RecentLocationState, Unit> {

    override fun invoke(event: SearchLocationViewModel.RecentLocationState) {
        activity.recentLocationLiveDataObserver(event)
    }
}
