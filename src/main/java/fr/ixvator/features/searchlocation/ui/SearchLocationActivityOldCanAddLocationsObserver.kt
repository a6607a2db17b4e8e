/*
 * Passes each Boolean it is given, unchanged and unfiltered, to the activity's
 * canAddLocationsLiveDataObserver.
 */
package fr.ixvator.features.searchlocation.ui

class SearchLocationActivityOldCanAddLocationsObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<Boolean, Unit> {

    override fun invoke(event: Boolean) {
        activity.canAddLocationsLiveDataObserver(event)
    }
}
