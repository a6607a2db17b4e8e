package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.repositories.payment.entities.PaymentPayInstallmentsRequest
import fr.ixvator.repositories.payment.entities.PaymentPayRequest
import fr.ixvator.usecases.paymentusecase.mapper.toRequest
import fr.ixvator.usecases.paymentusecase.model.BillingAddress
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType
import javax.inject.Inject

/**
 * Nothing is caught here, unlike the card flow, so exceptions from PaymentUseCase.pay reach the
 * caller.
 */
class PayWithInstallmentsUseCase @Inject constructor(
    val paymentUseCase: PaymentUseCase
) {

    /**
     * Pays in installments.
     *
     * @param orderId ID of the order to pay.
     * @param amount Amount that user wants to pay in installments.
     * @param installmentsType Type of the installment that user wants to pay.
     * @param firstName First name of the buyer.
     * @param lastName Last name of the buyer.
     * @param billingAddress Billing address of the buyer.
     * @param phoneNumber Billing phone number of the buyer.
     * @see PaymentUseCase.pay
     */
    suspend operator fun invoke(
        orderId: String,
        amount: Price,
        installmentsType: InstallmentsType,
        firstName: String,
        lastName: String,
        billingAddress: BillingAddress,
        phoneNumber: String
    ): PaymentState {
        // Same shape as the e-wallet payment: the three positional nulls leave the first request
        // fields unset and only installments is filled. The installment type and billing address
        // are converted with toRequest, while the names and phone number pass through unchanged.
        return paymentUseCase.pay(
            orderId = orderId,
            request = PaymentPayRequest(
                null,
                null,
                null,
                installments = PaymentPayInstallmentsRequest(
                    amount = amount,
                    installmentType = installmentsType.toRequest(),
                    firstName = firstName,
                    lastName = lastName,
                    billingAddress = billingAddress.toRequest(),
                    billingPhoneNumber = phoneNumber
                )
            )
        )
    }
}
