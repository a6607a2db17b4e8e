/*
 * Holds an optional thumbnail overlay and an optional list of item summaries.
 */
package app.delivery8

data class Bundle(
    val thumbnailOverlay: String?,
    val itemsSummary: List<String>?
)
