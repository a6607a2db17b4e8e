/*
 * Maps an exception to a payment error type. Only an HTTP 424 whose error body contains the
 * internal-error key is a PSP error; null and every other case are generic.
 */
package fr.ixvator.usecases.paymentusecase.utils

import fr.ixvator.libraries.paymentcore.model.PaymentErrorType
import retrofit2.HttpException

const val ONEY_INTERNAL_ERROR_KEY = "ONEY_INTERNAL_ERROR"

fun Exception?.toErrorPaymentType(): PaymentErrorType = if (
    this is HttpException &&
    this.code() == 424 &&
    (this.response()?.errorBody()?.string() ?: "").contains(ONEY_INTERNAL_ERROR_KEY)) {
    PaymentErrorType.PSP_ERROR
} else {
    PaymentErrorType.GENERIC_ERROR
}
