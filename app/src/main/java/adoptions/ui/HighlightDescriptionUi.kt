/*
 * Describes a highlight option and, at construction, derives its know-more event and its header
 * string from the image URL and the list mode.
 */
package adoptions.ui

import androidx.annotation.StringRes
import app.adview.layout.ListViewMode

data class HighlightDescriptionUi(
    val adImageUrl: String?,
    val highlightItemType: ListViewMode,
) : AdOptionsMarker {
    /**
     * Properties declared in the body are left out of data-class equals, hashCode, toString and
     * copy parameters.
     */
    val highlightEvent: HighlightKnowMoreEvent = HighlightKnowMoreEvent(
        adImageUrl = adImageUrl,
        highlightItemType = highlightItemType
    )

    @StringRes
    val labelRes: Int = when (highlightItemType) {
        ListViewMode.JOB -> R.string.feature_adoptions_description_highlight_job_header
        else -> R.string.feature_adoptions_description_highlight_annonce_header
    }
}
