/*
 * Pays an order through the partner redirect flow, optionally putting part of it on the e-wallet,
 * with one split-payment request to PaymentRepository.payWithSplit. On success the caller gets the
 * redirect URL read from the response's additional actions. Every other outcome becomes
 * PayWithKlarnaError.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithKlarnaRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import java.util.UUID
import javax.inject.Inject

/**
 * Implementation for pay with klarna use case
 */
class PayWithKlarnaUseCaseImpl @Inject constructor(
    private val repository: PaymentRepository
) : PayWithKlarnaUseCase {

    override suspend fun invoke(
        orderId: UUID,
        amount: Price?,
        eWalletAmount: Price?
    ): ResultOf<PayWithKlarnaSuccess, PayWithKlarnaError> {
        // eWallet stays null when eWalletAmount is null, so only the partner method is requested.
        val request = PayWithSplitRequest(
            paymentMethods = PaymentMethods(
                partnershipKlarna = PayWithKlarnaRequest(
                    amount = amount,
                    returnUrl = "lbc://authorize/redirect/success",
                    cancelUrl = "lbc://authorize/redirect/failure"
                ),
                eWallet = eWalletAmount?.let { PayEWalletRequest(it) }
            )
        )
        // A repository failure maps straight to PayWithKlarnaError, and its details are dropped.
        return when (val result = repository.payWithSplit(orderId, request)) {
            is ResultOf.Failure -> ResultOf.Failure(PayWithKlarnaError)
            is ResultOf.Success -> runCatching<ResultOf<PayWithKlarnaSuccess, PayWithKlarnaError>> {
                // A missing redirect URL is reported as a Klarna failure
                ResultOf.Success(
                    PayWithKlarnaSuccess(
                        redirectUrl = requireNotNull(result.value.additionActions?.klarnaRedirectAction?.redirectUrl)
                    )
                )
            }.getOrElse {
                // requireNotNull throws when any link of the additionActions chain is null, and
                // getOrElse turns that into the same error.
                ResultOf.Failure(PayWithKlarnaError)
            }
        }
    }
}
