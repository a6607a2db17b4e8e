/*
 * Maps a JSON field with kotlinx.serialization: its key, label and autofill text, plus options
 * that each carry a value, label and a color given as rgba entries or a URL.
 */
package fr.ixvator.libraries.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent "values" key decodes to an empty list, while an explicit null stays null.
 */
@Serializable
data class WelnoZaFieldApi(
    @SerialName("key")
    val id: String,
    val label: String? = null,
    @SerialName("values")
    val options: List<Option>? = emptyList(),
    val autofill: String? = null,
) {

    @Serializable
    data class Option(
        @SerialName("value")
        val id: String? = null,
        val label: String? = null,
        val color: Color? = null
    ) {

        @Serializable
        data class Color(
            @SerialName("rgba")
            val rgb: List<RGBValue>? = emptyList(),
            @SerialName("URL")
            val url: String? = null,
        ) {

            /**
             * A missing r, g or b decodes as null, not zero.
             */
            @Serializable
            data class RGBValue(
                @SerialName("r")
                val red: Int? = null,
                @SerialName("g")
                val green: Int? = null,
                @SerialName("b")
                val blue: Int? = null
            )
        }
    }
}
