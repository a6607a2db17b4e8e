/*
 * Wraps the activity so that each LoaderEvent received is forwarded as is to its
 * onLoaderLiveDataStateObserver method.
 */
package fr.ixvator.features.searchlocation.ui

class SearchLocationActivityOldLoaderEventObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<SearchLocationViewModel.LoaderEvent, Unit> {

    override fun invoke(event: SearchLocationViewModel.LoaderEvent) {
        activity.onLoaderLiveDataStateObserver(event)
    }
}
