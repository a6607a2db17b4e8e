/*
 * Contract for loading country codes, returning either a list or a CountryCodeFailure.
 */
package fr.ixvator.usecases.countrycode

import fr.ixvator.libraries.resultof.ResultOf

interface CountryCodeDataSource {
    suspend operator fun invoke(): ResultOf<List<CountryCode>, CountryCodeFailure>
}
