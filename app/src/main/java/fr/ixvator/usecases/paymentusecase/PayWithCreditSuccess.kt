package fr.ixvator.usecases.paymentusecase

/**
 * Success case for pay with credit use case
 */
data class PayWithCreditSuccess(
    val orderId: String,
)
