/*
 * Highlight option label; only the title has a default, so summary and list view mode must be
 * given.
 */
package ad.options.state

import app.adview.layout.ListViewMode

internal data class HighlightDescriptionUi(
    val adImageUrl: String?,
    val titleId: Int = R.string.ad_options_highlight_description_title,
    val summaryId: Int,
    val highlightItemType: ListViewMode,
) : LabelUi(adImageUrl)
