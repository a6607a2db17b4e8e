/*
 * Urgent know-more modal that gives a title resource and an optional image to the base.
 */
package adoptions.ui

data class KnowMoreUrgentModalUi(
    override val imageUrl: String?
) : CountedLabel(
    R.string.feature_adoptions_modal_know_more_highlight_title,
    imageUrl
)
