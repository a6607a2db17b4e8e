/*
 * Maps network call failures onto country code failures: timeouts and IO errors count as network
 * problems, and every other failure counts as technical.
 */
package fr.ixvator.repositories.countrycode

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.countrycode.CountryCodeFailure

internal fun ApiCallFailure.toCountryCodeFailure(): CountryCodeFailure =
    when (this) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> CountryCodeFailure.Network
        else -> CountryCodeFailure.Technical
    }
