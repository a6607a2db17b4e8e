/*
 * Holds one form element of a section as decoded by kotlinx.serialization, with every property
 * nullable and defaulting to null so absent keys leave it null. The input keys image, imageTablet,
 * logo and url land in differently named properties.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer also needs serializers for the nested rules, options and color types.
 */
@Serializable
public data class PubValraRenSectionFormResponse(
    public val type: String? = null,
    public val text: String? = null,
    public val urlText: String? = null,
    @SerialName("image") public val imageUrl: String? = null,
    @SerialName("imageTablet") public val wideImageUrl: String? = null,
    @SerialName("logo") public val logoUrl: String? = null,
    @SerialName("url") public val actionUrl: String? = null,
    public val placeholder: String? = null,
    public val rules: PubValraRenSectionFormRuleResponse? = null,
    public val options: List<PubValraRenSectionFormOptionResponse>? = null,
    public val placementName: String? = null,
    public val color: PubValraRenSectionColorResponse? = null,
    public val identifier: String? = null,
    public val redirectionUrl: String? = null
)
