/*
 * Turns an option into display strings: its flag plus localized name, or its flag plus dialing
 * prefix.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions

import java.util.Locale

fun CountryOption.toFlagAndCountryName(): String {
    return "${iso3166CountryName.emojiFlag} ${toCountryName()}"
}

/**
 * Passes isoName as both language and country; displayCountry then names the country in the
 * default display locale.
 */
fun CountryOption.toCountryName() = Locale(
    iso3166CountryName.isoName,
    iso3166CountryName.isoName
).displayCountry

fun CountryOption.toCountryCode() = "${iso3166CountryName.emojiFlag} +${countryCode.code}"
