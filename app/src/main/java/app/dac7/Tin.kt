/*
 * Pairs a tin number string with its country code; neither may be null.
 */
package app.dac7

data class Tin(
    val tinNumber: String,
    val countryCode: String
)
