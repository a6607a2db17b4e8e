/*
 * Turns the payment types an order requests into the payment methods the screen can offer, keeping
 * the order's sequence and any repeats. Card and e-wallet always map through; both installment
 * types are dropped unless the remote installments flag is on, and credit and unknown types are
 * always dropped.
 */
package fr.ixvator.features.selectpaymentmethod.usecases

import fr.ixvator.config.entity.PaymentRemoteConfigs
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import javax.inject.Inject

internal class GetAvailablePaymentMethodsUseCase @Inject constructor() {

    operator fun invoke(order: PaymentOrder) =
        order.requestedPayments.mapNotNull { requestedPayment ->
            when (requestedPayment.paymentType) {
                PaymentOrder.PaymentType.BANK_CARD -> PaymentMethod.Card
                PaymentOrder.PaymentType.EWALLET -> PaymentMethod.EWallet
                // The remote flag is read on each call, so a changed config takes effect the next
                // time the methods are computed.
                PaymentOrder.PaymentType.INSTALLMENTS_3X -> {
                    if (PaymentRemoteConfigs.PayWithInstallments.asBoolean) {
                        PaymentMethod.Installments3x
                    } else {
                        null
                    }
                }

                PaymentOrder.PaymentType.INSTALLMENTS_4X -> {
                    if (PaymentRemoteConfigs.PayWithInstallments.asBoolean) {
                        PaymentMethod.Installments4x
                    } else {
                        null
                    }
                }

                // Returning null here makes mapNotNull drop the entry instead of offering a method
                // with no matching form.
                PaymentOrder.PaymentType.CREDIT -> null
                PaymentOrder.PaymentType.UNKNOWN -> null
            }
        }
}
