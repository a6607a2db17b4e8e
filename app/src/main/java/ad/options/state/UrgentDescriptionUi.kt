/*
 * Urgent option label; the image URL goes to LabelUi, and title and summary default to urgent
 * strings.
 */
package ad.options.state

internal data class UrgentDescriptionUi(
    val adImageUrl: String?,
    val titleId: Int = R.string.ad_options_urgent_description_title,
    val summaryId: Int = R.string.ad_options_urgent_description_summary,
) : LabelUi(adImageUrl)
