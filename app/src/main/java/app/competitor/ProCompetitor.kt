/*
 * Pairs a competitor id and two optional timestamps with its display info.
 */
package app.competitor

import java.time.ZonedDateTime

data class ProCompetitor(
    val id: String,
    val createdAt: ZonedDateTime?,
    val lastTopListTime: ZonedDateTime?,
    val info: ProCompetitorInfo,
)
