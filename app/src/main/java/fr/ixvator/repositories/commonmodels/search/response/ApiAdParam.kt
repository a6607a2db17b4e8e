/*
 * Holds one ad parameter from a search response, decoded from JSON with kotlinx.serialization,
 * which maps the snake_case keys onto Kotlin properties.
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key may be missing from the JSON: generic then becomes
 * false and every other property becomes null.
 */
@Serializable
data class ApiAdParam(
    @SerialName("key") val key: String? = null,
    @SerialName("value") val value: String? = null,
    @SerialName("values") val values: List<String>? = null,
    @SerialName("values_label") val valuesLabel: List<String>? = null,
    @SerialName("key_label") val keyLabel: String? = null,
    @SerialName("value_label") val valueLabel: String? = null,
    @SerialName("generic") val isGeneric: Boolean = false,
    @SerialName("display_variation") val displayVariation: Boolean? = null,
    @SerialName("variation_values") val variationValues: List<VariationValues>? = null,
    @SerialName("value_label_reader") val labelA11y: String? = null,
)
