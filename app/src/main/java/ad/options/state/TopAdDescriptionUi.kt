/*
 * Top-ad option label; the image URL goes to LabelUi, and title and summary default to top-ad
 * strings.
 */
package ad.options.state

internal data class TopAdDescriptionUi(
    val adImageUrl: String?,
    val titleId: Int = R.string.ad_options_topad_description_title,
    val summaryId: Int = R.string.ad_options_topad_description_summary,
) : LabelUi(adImageUrl)
