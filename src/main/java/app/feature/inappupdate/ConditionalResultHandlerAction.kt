/*
 * Handles a search event by starting the immediate update flow for the holder's target state, the
 * activity and the event. Variant 0 starts it only while the handled flag is false, and any other
 * variant starts it every time.
 */
package app.feature.inappupdate

import activities.ActivityHolder
import app.dispatch3.StringResources
import app.ui.compose15.ReviewScreens
import app.snackbar2.DashboardSearchMapperState
import search.SearchEvent

class ConditionalResultHandlerAction(
    val featureDataAvailability: StringResources,
    val activity: ActivityHolder,
    val variant: Int,
) : Function1<SearchEvent, Unit> {
    override fun invoke(it: SearchEvent) {
        when (variant) {
            // Starts the flow only when not already handled.
            0 -> if (!featureDataAvailability.handled) {
                // The target cast throws ClassCastException if the target is not a
                // DashboardSearchMapperState.
                ReviewScreens.startImmediateUpdateFlow(featureDataAvailability.target as DashboardSearchMapperState, activity, it)
            }
            else -> ReviewScreens.startImmediateUpdateFlow(featureDataAvailability.target as DashboardSearchMapperState, activity, it)
        }
    }
}
