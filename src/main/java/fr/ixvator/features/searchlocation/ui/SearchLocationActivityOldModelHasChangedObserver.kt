/*
 * Forwards every Boolean event, without checks or conversion, to the activity's
 * modelHasChangedLiveDataObserver.
 */
package fr.ixvator.features.searchlocation.ui

internal class SearchLocationActivityOldModelHasChangedObserver constructor(
    private val activity: SearchLocationActivityOld
) : Function1<Boolean, Unit> {

    override fun invoke(event: Boolean) {
        activity.modelHasChangedLiveDataObserver(event)
    }
}
