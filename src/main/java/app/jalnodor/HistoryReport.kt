package app.jalnodor

/**
 * This holds the URL of a history report as an MeltaRexContent case.
 */
data class HistoryReport(val url: String) : MeltaRexContent()
