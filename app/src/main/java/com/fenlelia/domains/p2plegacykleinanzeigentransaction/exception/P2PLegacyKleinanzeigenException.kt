/*
 * Models the failures the transaction domain can report as a closed set of values. It extends no
 * Throwable, so a failure is returned inside a result rather than thrown.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentValidationError
import retrofit2.HttpException

sealed class P2PLegacyKleinanzeigenException {
    data object ContentNotFoundError : P2PLegacyKleinanzeigenException()
    data object UnauthorizedError : P2PLegacyKleinanzeigenException()
    data class FieldValidationError(val validationError: PaymentValidationError) : P2PLegacyKleinanzeigenException()
    /**
     * The cause defaults to null, so a generic failure may carry no throwable at all.
     */
    data class GenericError(val throwable: Throwable? = null) : P2PLegacyKleinanzeigenException()
    data class HttpError(val httpException: HttpException) : P2PLegacyKleinanzeigenException()
}
