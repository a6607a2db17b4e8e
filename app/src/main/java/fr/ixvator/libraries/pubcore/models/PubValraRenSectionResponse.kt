/*
 * Models one section of a JSON payload for kotlinx.serialization, with texts, image and link URLs,
 * a color, form fields, carousel slides and nested sections. The type refers back to itself
 * through textButtonContent and buttonsCTA, so sections can nest to any depth.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Each property defaults to null, so a missing key decodes as null rather than failing. The
 * SerialName values, such as image or slides, are the JSON keys, so renaming those properties
 * leaves the wire format unchanged.
 */
@Serializable
data class PubValraRenSectionResponse(
    val type: String? = null,
    val text: String? = null,
    val title: String? = null,
    val secondaryText: String? = null,
    val urlText: String? = null,
    @SerialName("image") val imageUrl: String? = null,
    @SerialName("imageTablet") val wideImageUrl: String? = null,
    val isRoundedLogo: Boolean? = null,
    @SerialName("url") val actionUrl: String? = null,
    @SerialName("logo") val logoUrl: String? = null,
    @SerialName("placeholder") val placeholderImageUrl: String? = null,
    val placementName: String? = null,
    val color: PubValraRenSectionColorResponse? = null,
    val notificationText: String? = null,
    val identifier: String? = null,
    val formulaire: List<PubValraRenSectionFormResponse>? = null,
    @SerialName("slides") val carousel: List<PubValraRenSectionItemResponse>? = null,
    val textButtonContent: List<PubValraRenSectionResponse>? = null,
    @SerialName("actions") val buttonsCTA: List<PubValraRenSectionResponse>? = null,
    val formId: String? = null,
    val locationsContentFilePath: String? = null,
    val position: String? = null
)
