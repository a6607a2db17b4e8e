/*
 * Holds a reference to the activity and forwards each SelectedLocationsState it receives,
 * unchanged, to the activity's selectedLocationsLiveDataObserver.
 */
package fr.ixvator.features.searchlocation.ui

internal class SearchLocationActivityOldSelectedLocationsStateObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<SearchLocationViewModel.SelectedLocationsState, Unit> {

    override fun invoke(event: SearchLocationViewModel.SelectedLocationsState) {
        activity.selectedLocationsLiveDataObserver(event)
    }
}
