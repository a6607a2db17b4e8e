/*
 * Holds the decoded value, label and optional colour of a variation, where the colour carries RGB
 * triples read from the "rgba" key into rgb and an image address read from "URL".
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariationValues(@SerialName("value") val value: String? = null, @SerialName("label") val label: String? = null, @SerialName("color") val color: Color? = null) {
    @Serializable
    data class Color(
        @SerialName("rgba")
        val rgb: List<RGBValue>? = null,
        @SerialName("URL")
        val url: String? = null
    ) {
        @Serializable
        data class RGBValue(@SerialName("r") val r: Int, @SerialName("g") val g: Int, @SerialName("b") val b: Int)
    }
}
