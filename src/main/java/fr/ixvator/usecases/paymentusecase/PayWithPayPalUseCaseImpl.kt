/*
 * Starts a split payment for an order, with a PayPal part and an optional e-wallet part, and turns
 * the result into a PayPal redirect URL or one error. invoke builds one PayWithSplitRequest and
 * makes one payWithSplit call. It then reads the redirect from the response's additionActions. The
 * success and failure redirect URLs sent with the request are fixed constants.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithPayPalRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import java.util.UUID
import javax.inject.Inject

public class PayWithPayPalUseCaseImpl @Inject constructor(
    private val repository: PaymentRepository
) : PayWithPayPalUseCase {
    override suspend fun invoke(
        orderId: UUID,
        amount: Price?,
        eWalletAmount: Price?
    ): ResultOf<PayWithPayPalSuccess, PayWithPayPalError> {
        // Payment methods not named here keep PaymentMethods' default values, and a null amount is
        // passed on unchanged.
        val payWithPayPalResponse = repository.payWithSplit(
            orderId = orderId,
            payWithSplitRequest = PayWithSplitRequest(
                paymentMethods = PaymentMethods(
                    payWithPayPalRequest = PayWithPayPalRequest(
                        amount = amount,
                        successRedirectionUrl = PAY_PAL_AUTH_SUCCESS_REDIRECT_URL,
                        failureRedirectionUrl = PAY_PAL_AUTH_FAILURE_REDIRECT_URL
                    ),
                    payEWalletRequest = eWalletAmount?.let {
                        // Built only when eWalletAmount is non-null. With null, the request holds
                        // the PayPal part alone; with a value, an e-wallet part is added next to
                        // PayPal.
                        PayEWalletRequest(
                            amount = it
                        )
                    }
                )
            )
        )
        // A missing PayPal redirect URL is reported as the same error as a failed payment
        return when (payWithPayPalResponse) {
            is ResultOf.Success -> try {
                // requireNotNull throws when additionActions, payPalRedirectAction or redirectUrl
                // is null, and the catch below maps that throw to the error.
                ResultOf.Success(
                    PayWithPayPalSuccess(
                        redirectUrl = requireNotNull(
                            payWithPayPalResponse.value.additionActions?.payPalRedirectAction?.redirectUrl
                        )
                    )
                )
            } catch (throwable: Throwable) {
                // The caught exception and the repository's failure value are both discarded, so
                // callers only ever receive PayWithPayPalError.
                ResultOf.Failure(PayWithPayPalError)
            }
            is ResultOf.Failure -> ResultOf.Failure(PayWithPayPalError)
        }
    }

    /**
     * These are the same two URLs that PayWithSplitInstallmentsUseCaseImpl sends.
     */
    private companion object {
        const val PAY_PAL_AUTH_SUCCESS_REDIRECT_URL =
            "lbc://authorize/redirect/success"
        const val PAY_PAL_AUTH_FAILURE_REDIRECT_URL =
            "lbc://authorize/redirect/failure"
    }
}
