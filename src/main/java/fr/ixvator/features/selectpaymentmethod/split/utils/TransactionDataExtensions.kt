/*
 * Builds an e-wallet deduction from the first EWALLET entry among the eligible methods.
 */
package fr.ixvator.features.selectpaymentmethod.split.utils

import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData

internal fun SplitPaymentTransactionData.getEWalletDeduction(): EWalletDeduction? {
    val maxEWalletAmount = eligiblePaymentMethods
        .find { it.paymentMethodType == PaymentOrder.PaymentType.EWALLET }

    // With no EWALLET entry this returns null; otherwise the entry's amount becomes the deduction
    // amount.
    return maxEWalletAmount?.let {
        EWalletDeduction(amount = it.amount)
    }
}
