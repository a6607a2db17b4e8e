/*
 * Holds a city and a country code; data-class equality compares both fields.
 */
package app.dac7

data class Place(
    val city: String,
    val countryCode: String
)
