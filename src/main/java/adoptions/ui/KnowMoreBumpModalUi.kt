/*
 * Bump know-more modal that gives its title string and an optional image URL to the base label.
 */
package adoptions.ui

data class KnowMoreBumpModalUi(
    override val imageUrl: String?
) : CountedLabel(
    label = R.string.feature_adoptions_modal_know_more_bump_title,
    imageUrl = imageUrl
)
