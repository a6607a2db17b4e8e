/*
 * Outcomes of submitting a history-report request: no event, success, technical error, or a report
 * that already exists.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor

sealed interface RequestForHistoryReportResultEvent {

    object None : RequestForHistoryReportResultEvent

    object Success : RequestForHistoryReportResultEvent

    object TechnicalError : RequestForHistoryReportResultEvent

    object AlreadyExist : RequestForHistoryReportResultEvent
}
