/*
 * Variants 0 and 1 start the immediate update flow for the adapter's target state. Any other
 * variant opens the forced update through the adapter and ignores the event.
 */
package app.feature.inappupdate

import activities.ActivityHolder
import app.ads.sync.ServiceAdapter
import app.ui.compose15.ReviewScreens
import search.DashboardSearchMapperState
import search.SearchEvent

class ResultHandlerAction(
    val resultHandler: ServiceAdapter,
    val activity: ActivityHolder,
    val variant: Int,
) : Function1<SearchEvent, Unit> {
    override fun invoke(it: SearchEvent) {
        when (variant) {
            // The cast throws if the adapter's target is not a DashboardSearchMapperState.
            0 -> ReviewScreens.startImmediateUpdateFlow(resultHandler.target as DashboardSearchMapperState, activity, it)
            1 -> ReviewScreens.startImmediateUpdateFlow(resultHandler.target as DashboardSearchMapperState, activity, it)
            else -> resultHandler.openForceUpdate(activity, true)
        }
    }
}
