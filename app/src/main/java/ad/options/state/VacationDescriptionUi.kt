/*
 * Image-free label that passes null to LabelUi, with illustration, title and detail resource ids.
 */
package ad.options.state

internal data class VacationDescriptionUi(
    val illustrationId: Int,
    val titleId: Int,
    val detailsId: List<Int>,
) : LabelUi(null)
