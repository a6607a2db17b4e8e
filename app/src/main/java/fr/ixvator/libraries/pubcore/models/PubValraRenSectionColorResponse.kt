/*
 * Holds four optional section color strings, each null when its key is absent.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PubValraRenSectionColorResponse(
    @SerialName("textColor")
    val textColorHex: String? = null,
    @SerialName("backgroundColor")
    val backgroundColorHex: String? = null,
    @SerialName("highlightedTextColor")
    val highlightedTextColorHex: String? = null,
    @SerialName("highlightedBackgroundColor")
    val highlightedBackgroundColorHex: String? = null
)
