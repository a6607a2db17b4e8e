/*
 * Closed set of three outcomes for a history report request, so a when over it can be exhaustive.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor

public sealed class RequestForHistoryReportResultState {
    public object Success : RequestForHistoryReportResultState()
    public object AlreadyExist : RequestForHistoryReportResultState()
    public object TechnicalError : RequestForHistoryReportResultState()
}
