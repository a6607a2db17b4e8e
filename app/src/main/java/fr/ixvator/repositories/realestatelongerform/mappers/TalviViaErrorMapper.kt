/*
 * Collapses network failures into two domain error kinds: connection and timeout problems become a
 * network error, and anything else becomes an unknown error that keeps the original throwable.
 */
package fr.ixvator.repositories.realestatelongerform.mappers

import fr.ixvator.domains.realestatelongerform.model.TalviViaError
import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * Helper function to map error from [ApiCallFailure] to [TalviViaError]
 */
fun ApiCallFailure.toTalviViaError(): TalviViaError {
    // With no else branch, a new ApiCallFailure subtype stops compilation until it is mapped here.
    return when (this) {

        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> {
            TalviViaError.NetworkError
        }

        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> {
            TalviViaError.UnknownError(throwable = throwable)
        }
    }
}
