/*
 * Pays for an ad in three or four installments, optionally alongside an e-wallet amount, through
 * one split request to the payment repository. The installment request is built first, then
 * wrapped with the e-wallet part. On success, the response must contain an installments redirect
 * URL, which is returned to the caller. A repository failure and a missing URL both give the same
 * PayWithSplitInstallmentsFailure, so callers cannot tell them apart.
 */
package payment2

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.payment2.PaymentRepository
import app.paymentform.PaymentDetails
import app.paymentform.SubmitParams
import java.util.UUID
import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.BillingAddressRequest
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithInstallmentsRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitResponse
import fr.ixvator.repositories.payment.entities.split.PaymentMethods

class InstallmentsPayment(
  private val paymentRepository: PaymentRepository,
) {
  suspend fun payWithInstallments(
    adId: UUID,
    price: Price,
    installmentsType: SubmitParams,
    firstName: String,
    lastName: String,
    billing: PaymentDetails,
    phoneNumber: String,
    eWalletPrice: Price?,
  ): Outcome<PayWithSplitInstallmentsSuccess, PayWithSplitInstallmentsFailure> {
    val paymentRequest =
      PayWithInstallmentsRequest(
        price = price,
        installmentsType =
          when (installmentsType) {
            // The when is used as an expression, so it must cover every SubmitParams value; a new
            // value needs a mapping here.
            SubmitParams.INSTALLMENTS_3 -> PayWithInstallmentsRequest.InstallmentsTypeRequest.INSTALLMENTS_3X
            SubmitParams.INSTALLMENTS_4 -> PayWithInstallmentsRequest.InstallmentsTypeRequest.INSTALLMENTS_4X
          },
        firstName = firstName,
        lastName = lastName,
        billingAddress =
          BillingAddressRequest(
            address = billing.address,
            country = "FR",
            city = billing.city,
            zipCode = billing.zipCode,
          ),
        phoneNumber = phoneNumber,
        redirectUrlSuccess = "app://authorize.example/redirect/success",
        redirectUrlFailure = "app://authorize.example/redirect/failure",
      )
    // When eWalletPrice is null, the e-wallet part stays null and only the installment request is
    // sent.
    val payWithSplit =
      paymentRepository.payWithSplit(
        adId,
        PayWithSplitRequest(
          payment =
            PaymentMethods(
              eWallet = eWalletPrice?.let { PayEWalletRequest(amount = it) },
              installments = paymentRequest,
            ),
        ),
      )
    return when (payWithSplit) {
      is Success -> {
        try {
          // The cast throws if the value is not a PayWithSplitResponse; like a null redirect URL,
          // that is caught and mapped to the failure.
          val splitInstallmentResponse = (payWithSplit.value as PayWithSplitResponse)
          val additionalAction = splitInstallmentResponse.additionActions?.installmentsRedirectAction
          Success(PayWithSplitInstallmentsSuccess(requireNotNull(additionalAction?.redirectUrl)))
        } catch (error: Throwable) {
          // A missing redirect URL is reported as the generic failure
          Failure(PayWithSplitInstallmentsFailure)
        }
      }
      is Failure -> {
        // The repository's error is not forwarded, only the generic failure object.
        Failure(PayWithSplitInstallmentsFailure)
      }
    }
  }
}
