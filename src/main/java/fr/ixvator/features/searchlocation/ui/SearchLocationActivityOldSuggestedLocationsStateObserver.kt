/*
 * One-argument function that forwards every SuggestedLocationsState straight to the activity's
 * suggestedLocationsLiveDataObserver, adding no logic of its own.
 */
package fr.ixvator.features.searchlocation.ui

internal class SearchLocationActivityOldSuggestedLocationsStateObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<SearchLocationViewModel.SuggestedLocationsState, Unit> {

    override fun invoke(event: SearchLocationViewModel.SuggestedLocationsState) {
        activity.suggestedLocationsLiveDataObserver(event)
    }
}
