/*
 * Groups eleven metric maps, one per tracked statistic such as views, leads, calls, bumps and
 * edits, into one immutable value compared by content.
 */
package app.valderia

import util.checks.MetricMap

internal data class DetailsObraRexStatsData(
    val listsData: MetricMap,
    val viewsData: MetricMap,
    val totalFavoritesData: MetricMap,
    val totalMessagesData: MetricMap,
    val leadsData: MetricMap,
    val totalPhonesData: MetricMap,
    val phonesData: MetricMap,
    val callsData: MetricMap,
    val missedCallsData: MetricMap,
    val bumpsData: MetricMap,
    val editsData: MetricMap
)
