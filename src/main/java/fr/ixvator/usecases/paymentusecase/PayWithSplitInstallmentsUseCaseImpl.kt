/*
 * Starts a split payment for an order paid in installments, optionally with an e-wallet part, and
 * maps the result to a redirect URL or one error. invoke converts the use-case InstallmentsType
 * and BillingAddress to repository types with toRequest. It sends one payWithSplit request with
 * fixed success and failure redirect URLs, then reads the redirect from the response's
 * installmentsRedirectAction. Apart from the extra buyer details and the redirect action it reads,
 * the flow follows PayWithPayPalUseCaseImpl step for step.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithInstallmentsRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import fr.ixvator.usecases.paymentusecase.mapper.toRequest
import fr.ixvator.usecases.paymentusecase.model.BillingAddress
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType
import java.util.UUID
import javax.inject.Inject

public class PayWithSplitInstallmentsUseCaseImpl @Inject constructor(
    private val repository: PaymentRepository
) : PayWithSplitInstallmentsUseCase {
    override suspend fun invoke(
        orderId: UUID,
        amount: Price,
        installmentsType: InstallmentsType,
        firstName: String,
        lastName: String,
        billingAddress: BillingAddress,
        phoneNumber: String,
        eWalletAmount: Price?
    ): ResultOf<PayWithSplitInstallmentsSuccess, PayWithSplitInstallmentsError> {
        // Names and phone number are passed through as given. Here amount is non-null, while the
        // PayPal flow accepts a null amount.
        val payWithSplitInstallmentsResponse =
            repository.payWithSplit(
                orderId = orderId,
                payWithSplitRequest = PayWithSplitRequest(
                    paymentMethods = PaymentMethods(
                        payWithInstallmentsRequest = PayWithInstallmentsRequest(
                            amount = amount,
                            installmentsType = installmentsType.toRequest(),
                            firstName = firstName,
                            lastName = lastName,
                            billingAddress = billingAddress.toRequest(),
                            phoneNumber = phoneNumber,
                            successRedirectionUrl = PAY_WITH_SPLIT_INSTALLMENT_AUTH_SUCCESS_REDIRECTION_URL,
                            failureRedirectionUrl = PAY_WITH_SPLIT_INSTALLMENT_AUTH_FAILURE_REDIRECTION_URL
                        ),
                        payEWalletRequest = eWalletAmount?.let {
                            // Created only for a non-null eWalletAmount. With null, the request
                            // holds the installments part alone, and the other methods keep
                            // PaymentMethods' defaults.
                            PayEWalletRequest(
                                amount = it
                            )
                        }
                    )
                )
            )
        // A missing installments redirect URL is reported as the same error as a failed payment
        return when (payWithSplitInstallmentsResponse) {
            is ResultOf.Success -> try {
                // requireNotNull throws if additionActions, installmentsRedirectAction or
                // redirectUrl is null. The catch then returns the error value to the caller, so
                // the exception goes no further.
                ResultOf.Success(
                    PayWithSplitInstallmentsSuccess(
                        redirectUrl = requireNotNull(
                            payWithSplitInstallmentsResponse.value.additionActions?.installmentsRedirectAction?.redirectUrl
                        )
                    )
                )
            } catch (throwable: Throwable) {
                // The caught exception and the repository's failure value are both discarded, so
                // only PayWithSplitInstallmentsError reaches the caller.
                ResultOf.Failure(PayWithSplitInstallmentsError)
            }
            is ResultOf.Failure -> ResultOf.Failure(PayWithSplitInstallmentsError)
        }
    }

    /**
     * These match the PayPal use case's redirect URLs, so both flows send the same pair of
     * redirect targets.
     */
    private companion object {
        const val PAY_WITH_SPLIT_INSTALLMENT_AUTH_SUCCESS_REDIRECTION_URL =
            "lbc://authorize/redirect/success"
        const val PAY_WITH_SPLIT_INSTALLMENT_AUTH_FAILURE_REDIRECTION_URL =
            "lbc://authorize/redirect/failure"
    }
}
