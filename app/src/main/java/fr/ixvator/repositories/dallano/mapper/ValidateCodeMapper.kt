/*
 * Turns a validate-code API call's outcome into repository types: a response becomes
 * ValidateCodeSuccess and an ApiCallFailure becomes one ValidateCodeFailure case.
 */
package fr.ixvator.repositories.dallano.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.dallano.entities.ValidateCodeResponse
import fr.ixvator.repositories.dallano.entities.ValidateCodeSuccess
import fr.ixvator.repositories.dallano.failure.ValidateCodeFailure

fun ValidateCodeResponse.toValidateCodeSuccess(): ValidateCodeSuccess = ValidateCodeSuccess(
    redirectUri = redirectUri
)

/**
 * Only HTTP failures are split by status code, so a 500 falls to Technical while IO and Timeout
 * both give Network; with no else branch, the when only compiles while it covers every
 * ApiCallFailure subtype.
 */
fun ApiCallFailure.toValidateCodeFailure(): ValidateCodeFailure = when (this) {
    is ApiCallFailure.Http -> when (code) {
        403 -> ValidateCodeFailure.InvalidCode
        404 -> ValidateCodeFailure.NotFound
        429 -> ValidateCodeFailure.TooManyAttempts
        else -> ValidateCodeFailure.Technical
    }
    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> ValidateCodeFailure.Network
    is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> ValidateCodeFailure.Technical
}
