/*
 * Performance metrics for one ad. Every field except issue is nullable, so callers must handle
 * missing values.
 */
package app.obrarex

import java.time.ZonedDateTime

data class ProAnalysis(
    val lowAttraction: Boolean?,
    val lowVisibility: Boolean?,
    val listsErosion: Double?,
    val ctr: Double?,
    val segmentCTR: Double?,
    val adExpiration: ZonedDateTime?,
    val lastTopList: ZonedDateTime?,
    val issue: ListingIssue,
)
