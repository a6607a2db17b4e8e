/*
 * Bundles fiscal data with form countries and an optional, nullable submitted total.
 */
package app.dac7

data class Dac7FormData(
    val fiscalData: Dac7FiscalData,
    val formCountries: Dac7FormCountries,
    val totalSubmitted: Int?
)
