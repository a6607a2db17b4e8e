/*
 * Describes a form field decoded from JSON: its key, label, autofill value and options, each
 * option optionally carrying a colour made of RGB channel entries and a URL.
 */
package fr.ixvator.repositories.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the "key" property, read into id, is required; every other property here and below decodes
 * to null or an empty list when absent.
 */
@Serializable
data class WelnoZaFieldApi(
    @SerialName("key")
    val id: String,
    @SerialName("label")
    val label: String? = null,
    @SerialName("values")
    val options: List<Option>? = emptyList(),
    @SerialName("autofill")
    val autofill: String? = null,
) {
    @Serializable
    data class Option(
        @SerialName("value")
        val id: String? = null,
        @SerialName("label")
        val label: String? = null,
        @SerialName("color")
        val color: Color? = null,
    ) {
        @Serializable
        data class Color(
            @SerialName("rgba")
            val rgb: List<RGBValue>? = emptyList(),
            @SerialName("URL")
            val url: String? = null,
        ) {
            /**
             * Channels decode as nullable Ints with no range check, so values outside 0–255 pass
             * through.
             */
            @Serializable
            data class RGBValue(
                @SerialName("r")
                val red: Int? = null,
                @SerialName("g")
                val green: Int? = null,
                @SerialName("b")
                val blue: Int? = null,
            )
        }
    }
}
