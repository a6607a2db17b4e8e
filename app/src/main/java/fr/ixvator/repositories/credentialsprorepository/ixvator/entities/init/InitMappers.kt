/*
 * Converts network-layer results into repository entities: an InitResponse becomes an InitSuccess
 * by copying its company fields and credentialId, and each ApiCallFailure is folded into an
 * InitFailure.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun InitResponse.toInitSuccess() = InitSuccess(
    companyName = companyName,
    companyCity = companyCity,
    companySiret = companySiret,
    companyStreet = companyStreet,
    credentialId = credentialId,
    companyZipCode = companyZipCode,
)

internal fun ApiCallFailure.toInitFailure(): InitFailure {
    // Only the six status codes below get their own failure; any other HTTP code, such as 500 or
    // 401, falls back to Technical, while IO and Timeout both become Network.
    return when (this) {
        is ApiCallFailure.Http -> when (code) {
            403 -> InitFailure.Forbidden
            404 -> InitFailure.NotFound
            409 -> InitFailure.Conflict
            422 -> InitFailure.UnprocessableEntity
            429 -> InitFailure.TooManyRequest
            503 -> InitFailure.ServiceUnavailable
            else -> InitFailure.Technical
        }

        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> InitFailure.Network

        is ApiCallFailure.Parsing -> InitFailure.BadFormat

        is ApiCallFailure.Unknown -> InitFailure.Technical
    }
}
