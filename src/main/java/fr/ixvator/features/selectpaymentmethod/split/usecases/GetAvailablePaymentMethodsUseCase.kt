/*
 * Translates eligible payment types into the screen's PaymentMethod values, dropping unhandled
 * types and gating some behind feature flags.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.config.entity.PaymentFeatureFlags
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import javax.inject.Inject

class GetAvailablePaymentMethodsUseCase @Inject constructor() {

    operator fun invoke(
        transactionData: SplitPaymentTransactionData,
    ): List<PaymentMethod> {
        // mapNotNull keeps the eligible list's order and drops every type that reaches the else
        // branch, such as EWALLET.
        return transactionData.eligiblePaymentMethods.mapNotNull { paymentMethod ->
            when {
                paymentMethod.paymentMethodType == PaymentOrder.PaymentType.BANK_CARD -> PaymentMethod.Card
                paymentMethod.paymentMethodType == PaymentOrder.PaymentType.KLARNA -> PaymentMethod.Klarna
                // PayPal appears only while its flag is on; otherwise the type falls to else and
                // is dropped.
                paymentMethod.paymentMethodType == PaymentOrder.PaymentType.PAYPAL &&
                    PaymentFeatureFlags.EnabledPaypalPayment.isEnabled() -> PaymentMethod.Paypal

                // Both installment plans share one flag, so turning it off removes 3x and 4x
                // together.
                paymentMethod.paymentMethodType == PaymentOrder.PaymentType.INSTALLMENTS_3X &&
                    PaymentFeatureFlags.EnabledSplitInstallment.isEnabled() -> PaymentMethod.Installments3x

                paymentMethod.paymentMethodType == PaymentOrder.PaymentType.INSTALLMENTS_4X &&
                    PaymentFeatureFlags.EnabledSplitInstallment.isEnabled() -> PaymentMethod.Installments4x

                else -> null
            }
        }
    }
}
