/*
 * Turns the init response and network-layer ApiCallFailure values into the repository's
 * InitSuccess, InitFailure and InitNicknameFailure results, so callers outside this package see
 * only repository types.
 */
package fr.ixvator.repositories.credentialspartrepository.internal

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.credentialspartrepository.InitFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameFailure
import fr.ixvator.repositories.credentialspartrepository.InitSuccess

/**
 * Copies the three ids field by field, and nulls pass through unchanged.
 */
internal fun InitResponse.toInitSuccess(): InitSuccess {
    return InitSuccess(
        credentialId = credentialId,
        redirectUri = redirectUri,
        requestId = requestId,
    )
}

internal fun ApiCallFailure.toInitFailure(): InitFailure {
    return when (this) {
        is ApiCallFailure.Http -> {
            // Only 422, 409, 403 and 429 get specific failures; any other HTTP status, such as
            // 500, becomes Technical.
            when (this.code) {
                422 -> InitFailure.BadEmailFormat
                409 -> InitFailure.EmailAlreadyExists
                403 -> InitFailure.Forbidden
                429 -> InitFailure.TooManyRequest
                else -> InitFailure.Technical
            }
        }
        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> InitFailure.Network
        else -> InitFailure.Technical
    }
}

internal fun ApiCallFailure.toInitNicknameFailure(): InitNicknameFailure {
    // There is no else branch, so this when compiles only while its five cases cover
    // ApiCallFailure, and a new subtype must be mapped here.
    return when (this) {
        is ApiCallFailure.Http -> {
            when (this.code) {
                422 -> InitNicknameFailure.UnprocessableEntity
                else -> InitNicknameFailure.Technical
            }
        }
        is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> {
            InitNicknameFailure.Technical
        }
        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> {
            InitNicknameFailure.Network
        }
    }
}
