/*
 * Color set decoded with kotlinx.serialization; each JSON key drops the Hex suffix that the
 * matching property name carries, e.g. textColor fills textColorHex.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing from the input.
 */
@Serializable
data class PubValraRenColorResponse(
    @SerialName("textColor")
    val textColorHex: String? = null,
    @SerialName("backgroundColor")
    val backgroundColorHex: String? = null,
    @SerialName("highlightedTextColor")
    val highlightedTextColorHex: String? = null,
    @SerialName("highlightedBackgroundColor")
    val highlightedBackgroundColorHex: String? = null
)
