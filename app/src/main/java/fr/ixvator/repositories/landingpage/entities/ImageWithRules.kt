/*
 * Holds an image reference decoded from JSON: a URL, an optional dark-mode URL, a list of rules
 * and a list of extension strings.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * rules and extensions default to empty lists, never null, while url and urlDark stay nullable.
 */
@Serializable
data class ImageWithRules(
    @SerialName("url") val url: String? = null,
    @SerialName("url_darkmode") val urlDark: String? = null,
    @SerialName("rules") val rules: List<Rule> = emptyList(),
    @SerialName("extensions") val extensions: List<String> = emptyList()
) {
    /**
     * Each rule pairs a pixel_density_order integer, 0 when absent, with an optional string value.
     */
    @Serializable
    data class Rule(
        @SerialName("pixel_density_order") val densityOrder: Int = 0,
        @SerialName("value") val value: String? = null
    )
}
