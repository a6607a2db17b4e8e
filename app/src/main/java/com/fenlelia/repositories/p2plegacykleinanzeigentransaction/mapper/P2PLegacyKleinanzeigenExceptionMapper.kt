/*
 * Turns a network ApiCallFailure into the domain's P2PLegacyKleinanzeigenException. HTTP failures
 * are split by status code: 422 tries to parse the error body into a field validation error, 401
 * becomes UnauthorizedError, and any other code keeps the raw throwable in HttpError. IO failures
 * become ContentNotFoundError, and any other failure becomes GenericError.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentValidationErrorResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.transformToResponseBody
import fr.ixvator.libraries.network.entity.ApiCallFailure
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Holds no state and has no dependencies, so one instance can map any number of failures.
 */
internal class P2PLegacyKleinanzeigenExceptionMapper @Inject constructor() {

    fun toLegacyKleinanzeigenException(failure: ApiCallFailure): P2PLegacyKleinanzeigenException = when (failure) {
        is ApiCallFailure.Http -> when (failure.code) {
            422 -> {
                // Any exception thrown while reading or decoding the body, such as malformed JSON
                // or a missing field, is caught and falls back to a plain HttpError.
                runCatching {
                    // A missing response or error body becomes an empty string through orEmpty,
                    // and the blank check then routes it to HttpError. Reading the body with
                    // string() consumes it.
                    val jsonErrorResponse = failure.throwable.response()?.errorBody()?.string().orEmpty()
                    if (jsonErrorResponse.isNotBlank()) {
                        // Decodes with the default Json configuration, where an unknown key
                        // throws, so an extra field in the body also ends in HttpError.
                        Json.decodeFromString<PaymentValidationErrorResponse>(jsonErrorResponse)
                            .transformToResponseBody()
                            .let { paymentValidationError -> P2PLegacyKleinanzeigenException.FieldValidationError(paymentValidationError) }
                    } else {
                        P2PLegacyKleinanzeigenException.HttpError(failure.throwable)
                    }
                }.getOrElse {
                    P2PLegacyKleinanzeigenException.HttpError(failure.throwable)
                }
            }
            401 -> P2PLegacyKleinanzeigenException.UnauthorizedError
            else -> P2PLegacyKleinanzeigenException.HttpError(failure.throwable)
        }

        is ApiCallFailure.IO -> P2PLegacyKleinanzeigenException.ContentNotFoundError
        else -> P2PLegacyKleinanzeigenException.GenericError(failure.throwable)
    }
}
