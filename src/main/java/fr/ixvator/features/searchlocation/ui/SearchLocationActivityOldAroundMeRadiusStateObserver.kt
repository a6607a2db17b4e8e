/*
 * Adapter that passes each AroundMeRadiusState it receives to the activity's
 * aroundMeSelectRadiusLiveDataObserver, so the handler can be used as a one-argument function.
 */
package fr.ixvator.features.searchlocation.ui

class SearchLocationActivityOldAroundMeRadiusStateObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<SearchLocationViewModel.AroundMeRadiusState, Unit> {

    override fun invoke(event: SearchLocationViewModel.AroundMeRadiusState) {
        activity.aroundMeSelectRadiusLiveDataObserver(event)
    }
}
