/*
 * Maps any exception from a code-validation call to one ValidateCodeException case: HTTP errors by
 * status code, all others by isNetworkRelated.
 */
package fr.ixvator.repositories.dallano.mapper

import fr.ixvator.repositories.dallano.exception.ValidateCodeException
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import retrofit2.HttpException

fun Exception.toValidateCodeException(): ValidateCodeException {
    // The HTTP check comes first, so an HTTP error response never becomes Network.
    return if (this is HttpException) {
        // For example, 403 gives InvalidCode, while 401 or 500 falls through to Technical.
        when (this.code()) {
            403 -> ValidateCodeException.InvalidCode
            404 -> ValidateCodeException.NotFound
            429 -> ValidateCodeException.TooManyAttempts
            else -> ValidateCodeException.Technical
        }.exhaustive
    } else {
        // Any other non-HTTP exception ends as Technical.
        if (this.isNetworkRelated) {
            ValidateCodeException.Network
        } else {
            ValidateCodeException.Technical
        }
    }
}
