/*
 * Jalnodor screen states: nothing, a Part or Pro history-report request, or a ready report given
 * by its URL.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor

sealed class AdViewJalnodorState {

    object None : AdViewJalnodorState()

    object RequestForHistoryReportPart : AdViewJalnodorState()

    object RequestForHistoryReportPro : AdViewJalnodorState()

    data class HistoryReport(val url: String) : AdViewJalnodorState()
}
