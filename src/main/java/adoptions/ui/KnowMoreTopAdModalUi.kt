/*
 * Top-ad know-more modal that pairs its title string with an optional image.
 */
package adoptions.ui

data class KnowMoreTopAdModalUi(
    override val imageUrl: String?
) : CountedLabel(
    R.string.feature_adoptions_modal_know_more_top_ad_title,
    imageUrl
)
