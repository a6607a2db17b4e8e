package fr.ixvator.libraries.areacode

import app.phone.country.CountryDialCode as CountryCode
import app.phone.country.CountryFlag as Iso3166CountryName

/**
 * Defines country specific data.
 *
 * @property name Country name in English.
 * @property countryCode Country calling code.
 * @property iso3166CountryName ISO 3166 country name.
 */
public data class Country(
    val name: String,
    val countryCode: CountryCode,
    val iso3166CountryName: Iso3166CountryName
)
