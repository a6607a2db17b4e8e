/*
 * Converts network results into the repository's public phone number entities for five operations:
 * retrieval, creation start, update start, TorvaDor update and certification. Each operation has
 * one success mapper, which copies fields out of an internal response type, and one failure
 * mapper, which switches on the ApiCallFailure subtype. In all five failure mappers, Timeout and
 * IO become Network, an Http code without its own branch becomes Technical, and any other subtype
 * also becomes Technical. The functions share no state and can be called in any order.
 */
package fr.ixvator.repositories.accountphonenumber.internal.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber.CertifyPhoneNumberResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.retrievephonenumber.RetrievePhoneNumberResponse

/**
 * Map a [RetrievePhoneNumberResponse] to a [RetrievePhoneNumberSuccess].
 */
internal fun RetrievePhoneNumberResponse.toRetrievePhoneNumberSuccess(): RetrievePhoneNumberSuccess {
    // When phoneNumber is null, the safe calls make all three fields null, so the caller gets a
    // success that holds no number rather than a failure.
    return RetrievePhoneNumberSuccess(
        number = phoneNumber?.number,
        countryCode = phoneNumber?.countryCode,
        countryFlag = phoneNumber?.countryFlag
    )
}

/**
 * Map an [ApiCallFailure] to a [RetrievePhoneNumberFailure].
 */
internal fun ApiCallFailure.toRetrievePhoneNumberFailure(): RetrievePhoneNumberFailure {
    // Timeout and IO both become Network, so callers cannot tell them apart after mapping; only an
    // Http failure keeps its status code as a distinct case.
    return when (this) {
        is ApiCallFailure.Timeout -> RetrievePhoneNumberFailure.Network
        is ApiCallFailure.Http -> {
            // Only four codes have their own failure here, so a 403 or a 500, for example, falls
            // through to Technical.
            when (this.code) {
                400 -> RetrievePhoneNumberFailure.BadRequest
                401 -> RetrievePhoneNumberFailure.Unauthorized
                404 -> RetrievePhoneNumberFailure.NotFound
                503 -> RetrievePhoneNumberFailure.ServiceUnavailable
                else -> RetrievePhoneNumberFailure.Technical
            }
        }
        is ApiCallFailure.IO -> RetrievePhoneNumberFailure.Network
        else -> RetrievePhoneNumberFailure.Technical
    }
}

/**
 * Map a [InitPhoneNumberCreationResponse] to a [InitPhoneNumberCreationSuccess].
 */
internal fun InitPhoneNumberCreationResponse.toInitPhoneNumberCreationSuccess(): InitPhoneNumberCreationSuccess {
    // requestId is passed through unchanged, with no check or transformation.
    return InitPhoneNumberCreationSuccess(requestId)
}

/**
 * Map an [ApiCallFailure] to a [InitPhoneNumberCreationFailure].
 */
internal fun ApiCallFailure.toInitPhoneNumberCreationFailure(): InitPhoneNumberCreationFailure {
    // Creation start separates the widest set of Http codes in these mappers, eight in all, each
    // mapped to a same-named failure.
    return when (this) {
        is ApiCallFailure.Timeout -> InitPhoneNumberCreationFailure.Network
        is ApiCallFailure.Http -> {
            // Each branch matches one distinct constant, so the order of 429 before 422 changes
            // nothing; a 500 still ends in Technical.
            when (this.code) {
                400 -> InitPhoneNumberCreationFailure.BadRequest
                401 -> InitPhoneNumberCreationFailure.Unauthorized
                403 -> InitPhoneNumberCreationFailure.Forbidden
                404 -> InitPhoneNumberCreationFailure.NotFound
                409 -> InitPhoneNumberCreationFailure.Conflict
                429 -> InitPhoneNumberCreationFailure.RateLimiting
                422 -> InitPhoneNumberCreationFailure.UnprocessableEntity
                503 -> InitPhoneNumberCreationFailure.ServiceUnavailable
                else -> InitPhoneNumberCreationFailure.Technical
            }
        }
        is ApiCallFailure.IO -> InitPhoneNumberCreationFailure.Network
        else -> InitPhoneNumberCreationFailure.Technical
    }
}

/**
 * Map a [InitPhoneNumberUpdateResponse] to a [InitPhoneNumberUpdateSuccess].
 */
internal fun InitPhoneNumberUpdateResponse.toInitPhoneNumberUpdateSuccess(): InitPhoneNumberUpdateSuccess {
    // redirectUri is passed through unchanged.
    return InitPhoneNumberUpdateSuccess(redirectUri)
}

/**
 * Map an [ApiCallFailure] to a [InitPhoneNumberUpdateFailure].
 */
internal fun ApiCallFailure.toInitPhoneNumberUpdateFailure(): InitPhoneNumberUpdateFailure {
    // Timeout and IO both map to Network here, as in the other mappers.
    return when (this) {
        is ApiCallFailure.Http -> {
            // No branch exists for 400 or 503 in this mapper, so a 400 response and a 503 response
            // both come out as Technical.
            when (this.code) {
                401 -> InitPhoneNumberUpdateFailure.Unauthorized
                403 -> InitPhoneNumberUpdateFailure.Forbidden
                404 -> InitPhoneNumberUpdateFailure.NotFound
                429 -> InitPhoneNumberUpdateFailure.RateLimiting
                else -> InitPhoneNumberUpdateFailure.Technical
            }
        }
        is ApiCallFailure.Timeout -> InitPhoneNumberUpdateFailure.Network
        is ApiCallFailure.IO -> InitPhoneNumberUpdateFailure.Network
        else -> InitPhoneNumberUpdateFailure.Technical
    }
}

/**
 * Map a [TorvaDorUpdateResponse] to a [TorvaDorUpdateSuccess].
 */
internal fun TorvaDorUpdateResponse.toTorvaDorUpdateSuccess(): TorvaDorUpdateSuccess {
    // The TorvaDor update success carries only redirectUri, just like the update start success.
    return TorvaDorUpdateSuccess(redirectUri)
}

/**
 * Map an [ApiCallFailure] to a [TorvaDorUpdateFailure].
 */
internal fun ApiCallFailure.toTorvaDorUpdateFailure(): TorvaDorUpdateFailure {
    // Handles Http codes in the same way as the creation mapper: the same eight codes get their
    // own failure and every other code becomes Technical.
    return when (this) {
        is ApiCallFailure.Timeout -> TorvaDorUpdateFailure.Network
        is ApiCallFailure.Http -> {
            when (this.code) {
                400 -> TorvaDorUpdateFailure.BadRequest
                401 -> TorvaDorUpdateFailure.Unauthorized
                403 -> TorvaDorUpdateFailure.Forbidden
                404 -> TorvaDorUpdateFailure.NotFound
                409 -> TorvaDorUpdateFailure.Conflict
                429 -> TorvaDorUpdateFailure.RateLimiting
                422 -> TorvaDorUpdateFailure.UnprocessableEntity
                503 -> TorvaDorUpdateFailure.ServiceUnavailable
                else -> TorvaDorUpdateFailure.Technical
            }
        }
        is ApiCallFailure.IO -> TorvaDorUpdateFailure.Network
        else -> TorvaDorUpdateFailure.Technical
    }
}

/**
 * Map a [CertifyPhoneNumberResponse] to a [CertifyPhoneNumberSuccess].
 */
internal fun CertifyPhoneNumberResponse.toCertifyPhoneNumberSuccess(): CertifyPhoneNumberSuccess {
    // Unlike retrieval, no countryFlag is copied; a null phoneNumber gives null for both number
    // and countryCode.
    return CertifyPhoneNumberSuccess(
        number = phoneNumber?.number,
        countryCode = phoneNumber?.countryCode
    )
}

/**
 * Map an [ApiCallFailure] to a [CertifyPhoneNumberFailure].
 */
internal fun ApiCallFailure.toCertifyPhoneNumberFailure(): CertifyPhoneNumberFailure {
    // Certification separates four Http codes, the fewest of these mappers together with
    // retrieval.
    return when (this) {
        is ApiCallFailure.Timeout -> CertifyPhoneNumberFailure.Network
        is ApiCallFailure.Http -> {
            // 404 has no branch here, so a 404 during certification becomes Technical, as does any
            // 5xx code other than 503.
            when (this.code) {
                400 -> CertifyPhoneNumberFailure.BadRequest
                401 -> CertifyPhoneNumberFailure.Unauthorized
                403 -> CertifyPhoneNumberFailure.Forbidden
                503 -> CertifyPhoneNumberFailure.ServiceUnavailable
                else -> CertifyPhoneNumberFailure.Technical
            }
        }
        is ApiCallFailure.IO -> CertifyPhoneNumberFailure.Network
        else -> CertifyPhoneNumberFailure.Technical
    }
}
