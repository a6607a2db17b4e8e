/*
 * Bump option label; the image URL goes to LabelUi, and title and summary default to bump strings.
 */
package ad.options.state

internal data class BumpDescriptionUi(
    val adImageUrl: String?,
    val titleId: Int = R.string.ad_options_bump_description_title,
    val summaryId: Int = R.string.ad_options_bump_description_summary,
) : LabelUi(adImageUrl)
