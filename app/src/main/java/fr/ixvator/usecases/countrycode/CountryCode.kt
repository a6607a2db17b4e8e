/*
 * Holds one country's dialing code, flag text, ISO code and display name.
 */
package fr.ixvator.usecases.countrycode

data class CountryCode(
    val code: Int,
    val flag: String,
    val iso: String,
    val name: String
)
