/*
 * Ad statistics already turned into display strings; the call and favorites counts are nullable.
 */
package fr.ixvator.features.dashboardads.ui.model

data class StatisticsUi(
    val viewCount: String,
    val messageCount: String,
    val callCount: String?,
    val favoritesCount: String?
)
