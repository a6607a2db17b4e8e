/*
 * Maps network-layer ApiCallFailure values onto CompanyInformationFailure: timeouts and IO errors
 * become Network, parsing and unknown errors become Technical, and HTTP errors are mapped by their
 * status code.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toCompanyInformationFailure(): CompanyInformationFailure = when (this) {
    is ApiCallFailure.Timeout,
    is ApiCallFailure.IO,
    -> CompanyInformationFailure.Network

    is ApiCallFailure.Parsing,
    is ApiCallFailure.Unknown,
    -> CompanyInformationFailure.Technical

    is ApiCallFailure.Http -> when (code) {
        // Only these four codes get their own failure; any other code, such as 500, becomes
        // Technical.
        400 -> CompanyInformationFailure.BadRequest
        404 -> CompanyInformationFailure.NotFound
        429 -> CompanyInformationFailure.TooManyRequest
        503 -> CompanyInformationFailure.ServiceUnavailable
        else -> CompanyInformationFailure.Technical
    }
}
