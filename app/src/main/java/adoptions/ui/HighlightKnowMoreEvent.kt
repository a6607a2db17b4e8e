/*
 * Immutable payload that pairs an optional image URL with an optional list mode.
 */
package adoptions.ui

import androidx.compose.runtime.Immutable
import app.adview.layout.ListViewMode

@Immutable
data class HighlightKnowMoreEvent(
    val adImageUrl: String?,
    val highlightItemType: ListViewMode?,
) : FrequencyMarker
