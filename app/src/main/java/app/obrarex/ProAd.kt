/*
 * One ad: a required id, info and status, with nullable timestamps, summary and analysis.
 */
package app.obrarex

import java.time.ZonedDateTime

data class ProAd(
    val id: String,
    val createdAt: ZonedDateTime?,
    val lastPostTime: ZonedDateTime?,
    val postedAt: ZonedDateTime?,
    val summary: ProSummary?,
    val info: ProInfo,
    val analysis: ProAnalysis?,
    val status: AdStatus,
)
