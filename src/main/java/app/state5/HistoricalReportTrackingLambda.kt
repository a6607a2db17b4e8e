/*
 * Sends one analytics event per invocation, choosing it from the integer variant. The tracker is
 * read from the view model each time the lambda runs. Its analytics receives an event name, the
 * same "depository" label for every case, and data built by buildEventData from an action and an
 * event type.
 */
package app.state5

import kotlinx.coroutines.CoroutineScope

/** Sends one of the historical report tracking events, selected by [variant]. */
class HistoricalReportTrackingLambda(
    private val viewModel: HistoricalReportViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = viewModel.tracker
        // Variants 0 to 3 each map to one event. Any other value, including negatives or 4 and
        // above, falls through to the error event, so an out-of-range variant is still reported
        // rather than dropped.
        when (variant) {
            0 -> tracker.analytics.trackEvent(
                "historical_report-seller_side-display",
                "depository",
                tracker.buildEventData("auto_historical_report_display_form", "event_impression"),
            )
            1 -> tracker.analytics.trackEvent(
                "historical_report-seller_side-generation",
                "depository",
                tracker.buildEventData("generate_auto_historical_report", "event_cta"),
            )
            2 -> tracker.analytics.trackEvent(
                "historical_report-seller_side-tooltip",
                "depository",
                tracker.buildEventData("tooltip_auto_historical_report", "event_cta"),
            )
            3 -> tracker.analytics.trackEvent(
                "historical_report-seller_side-view_historical_report",
                "depository",
                tracker.buildEventData("view_auto_historical_report", "event_cta"),
            )
            else -> tracker.analytics.trackEvent(
                "historical_report-seller_side-error",
                "depository",
                tracker.buildEventData("confirmation_auto_historical_report_error", "event_confirmation"),
            )
        }
    }
}
