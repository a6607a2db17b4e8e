package fr.ixvator.usecases.paymentusecase

/**
 * Success case for pay with klarna use case
 */
data class PayWithKlarnaSuccess(
    val redirectUrl: String,
)
