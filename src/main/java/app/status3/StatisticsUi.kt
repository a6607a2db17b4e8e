/*
 * Display-ready statistics as strings; call and favorites counts are nullable.
 */
package app.status3

data class StatisticsUi(
    val viewCount: String,
    val messageCount: String,
    val callCount: String?,
    val favoritesCount: String?
)
