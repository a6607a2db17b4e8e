/*
 * Highlight know-more modal: a title, an optional image URL and the ad's list mode.
 */
package adoptions.ui

import app.adview.layout.ListViewMode

data class KnowMoreHighlightModalUi(
    override val imageUrl: String?,
    val highlightItemType: ListViewMode?,
) : CountedLabel(
    R.string.feature_adoptions_modal_know_more_highlight_title,
    imageUrl,
)
