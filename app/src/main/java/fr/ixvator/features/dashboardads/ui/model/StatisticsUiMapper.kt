/*
 * Turns optional ad statistics into display strings, and each missing count becomes "0".
 */
package fr.ixvator.features.dashboardads.ui.model

import dashboard.ads2.AdStatistics

internal fun mapToStatisticsUi(
    statistics: AdStatistics?,
    hasPhone: Boolean
): StatisticsUi = StatisticsUi(
    viewCount = (statistics?.viewCount ?: 0).toString(),
    messageCount = (statistics?.messageCount ?: 0).toString(),
    callCount = if (hasPhone) {
        (statistics?.callCount ?: 0).toString()
    } else {
        // With hasPhone false the call count is null even when the statistics report calls, e.g.
        // 5.
        null
    },
    favoritesCount = (statistics?.favoritesCount ?: 0).toString()
)
