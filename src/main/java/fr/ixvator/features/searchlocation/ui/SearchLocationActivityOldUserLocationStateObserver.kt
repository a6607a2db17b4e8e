/*
 * Holds the activity and hands each UserLocationState it receives, unchanged, to the activity's
 * userLocationLiveDataObserver.
 */
package fr.ixvator.features.searchlocation.ui

class SearchLocationActivityOldUserLocationStateObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<SearchLocationViewModel.UserLocationState, Unit> {

    override fun invoke(event: SearchLocationViewModel.UserLocationState) {
        activity.userLocationLiveDataObserver(event)
    }
}
