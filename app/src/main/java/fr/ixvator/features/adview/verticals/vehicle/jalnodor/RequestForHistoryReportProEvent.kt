/*
 * Outcomes of a Pro history-report request: no event, unavailable, technical error, or a report
 * URL to display.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor

sealed interface RequestForHistoryReportProEvent {

    object None : RequestForHistoryReportProEvent

    object Unavailable : RequestForHistoryReportProEvent

    object TechnicalError : RequestForHistoryReportProEvent

    data class Display(val historyReportUrl: String) : RequestForHistoryReportProEvent
}
