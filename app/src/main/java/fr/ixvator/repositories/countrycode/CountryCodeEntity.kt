package fr.ixvator.repositories.countrycode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entity of a country code.
 *
 * @property code country code
 * @property iso iso code
 * @property flag flag in a String format
 * @property name country name
 */
@Serializable
data class CountryCodeEntity(
    @SerialName("code") val code: Int? = null,
    @SerialName("iso") val iso: String? = null,
    @SerialName("flag") val flag: String? = null,
    @SerialName("name") val name: String? = null,
)
