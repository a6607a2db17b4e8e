/*
 * Closed set of reasons a country code load can fail: network or technical.
 */
package fr.ixvator.usecases.countrycode

sealed interface CountryCodeFailure {
    data object Network : CountryCodeFailure
    data object Technical : CountryCodeFailure
}
