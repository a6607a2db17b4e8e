package fr.ixvator.repositories.countrycode

import fg0.h_2
import fg0.i_2

/**
 * Entity of a country code.
 *
 * @property code country code
 * @property iso iso code
 * @property flag flag in a String format
 * @property name country name
 */
@i_2
data class CountryCodeEntity(
    @h_2("code") val code: Int? = null,
    @h_2("iso") val iso: String? = null,
    @h_2("flag") val flag: String? = null,
    @h_2("name") val name: String? = null,
)
