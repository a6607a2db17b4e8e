/*
 * Models a keyed field decoded with kotlinx.serialization, whose options may each carry a color
 * given as RGB values or a URL; serial names map the JSON keys onto differently named properties.
 */
package fr.ixvator.libraries.advariants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "values" key decodes to an empty list, while an explicit null stays null.
 */
@Serializable
data class WelnoZaFieldApi(
    @SerialName("key") val id: String,
    val label: String? = null,
    @SerialName("values") val options: List<Option>? = emptyList(),
) {

    @Serializable
    data class Option(
        @SerialName("value") val id: String? = null,
        val label: String? = null,
        val color: Color? = null,
    ) {

        @Serializable
        data class Color(
            @SerialName("rgba") val rgb: List<RGBValue>? = emptyList(),
            val url: String? = null,
        ) {

            /**
             * Each channel is nullable with a null default, so an "rgba" entry missing any of r, g
             * or b still decodes.
             */
            @Serializable
            data class RGBValue(
                @SerialName("r") val red: Int? = null,
                @SerialName("g") val green: Int? = null,
                @SerialName("b") val blue: Int? = null,
            )
        }
    }
}
