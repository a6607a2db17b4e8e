/*
 * One-argument function that sends each NavigationEvent to the activity's navigationEventObserver
 * and keeps no state of its own.
 */
package fr.ixvator.features.searchlocation.ui

class SearchLocationActivityOldNavigationEventObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<SearchLocationViewModel.NavigationEvent, Unit> {

    override fun invoke(event: SearchLocationViewModel.NavigationEvent) {
        activity.navigationEventObserver(event)
    }
}
