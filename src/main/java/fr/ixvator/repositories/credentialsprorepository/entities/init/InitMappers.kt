/*
 * Converts init call results into domain types: a response becomes InitSuccess field by field, and
 * an ApiCallFailure becomes exactly one InitFailure case.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.init

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun InitResponse.toInitSuccess(): InitSuccess =
    InitSuccess(
        companyName = companyName,
        companyZipcode = companyZipCode,
        companyCity = companyCity,
        companySiret = companySiret,
        companyStreet = companyStreet,
        credentialId = credentialId
    )

/**
 * HTTP codes other than the five listed, such as 400 or 500, fall to Technical, and IO and Timeout
 * both read as Network.
 */
internal fun ApiCallFailure.toInitFailure(): InitFailure = when (this) {
    is ApiCallFailure.Http -> when (code) {
        404 -> InitFailure.NotFound
        409 -> InitFailure.Conflict
        422 -> InitFailure.UnprocessableEntity
        503 -> InitFailure.ServiceUnavailable
        429 -> InitFailure.TooManyRequest
        else -> InitFailure.Technical
    }
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> InitFailure.Network
    is ApiCallFailure.Parsing -> InitFailure.BadFormat
    is ApiCallFailure.Unknown -> InitFailure.Technical
}
