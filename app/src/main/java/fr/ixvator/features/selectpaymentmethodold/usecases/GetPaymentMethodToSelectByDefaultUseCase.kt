/*
 * Picks the payment method to preselect. Without an e-wallet, it picks a card, unless 3x
 * installments are also offered. With an e-wallet, it picks the e-wallet only when the balance
 * covers the amount, and otherwise picks nothing.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase

import javax.inject.Inject

class GetPaymentMethodToSelectByDefaultUseCase @Inject constructor(
    private val getEWalletBalance: GetEWalletBalanceUseCase
) {
    suspend operator fun invoke(
        availableMethods: List<PaymentMethod>,
        amountToPay: Price
    ): PaymentMethod? {
        // When 3x installments are available, no method is preselected, even if a card is offered
        // too.
        if (!availableMethods.contains(PaymentMethod.EWallet)) {
            return if (availableMethods.contains(PaymentMethod.Installments3x)) {
                null // select no payment method by default
            } else {
                if (availableMethods.contains(PaymentMethod.Card)) {
                    PaymentMethod.Card
                } else {
                    null
                }
            }
        }

        // A failed balance fetch counts as zero cents, so the e-wallet is then picked only when
        // the amount is zero or less.
        val eWalletBalance = getEWalletBalance()
            .successOrNull()?.amount ?: Price(cents = 0)

        // For example, a balance of 1000 cents against 1000 to pay picks the e-wallet. Against
        // 1001 it returns null, and a card is not tried.
        return if (eWalletBalance.cents >= amountToPay.cents) {
            PaymentMethod.EWallet
        } else {
            null
        }
    }
}
