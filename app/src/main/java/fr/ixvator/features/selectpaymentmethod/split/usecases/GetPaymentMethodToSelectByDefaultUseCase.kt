package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import javax.inject.Inject

class GetPaymentMethodToSelectByDefaultUseCase @Inject constructor() {

    /**
     * amountToPay is not used by the current rules.
     */
    suspend operator fun invoke(
        availableMethods: List<PaymentMethod>,
        amountToPay: Price,
    ): PaymentMethod? {
        // Installments3x takes priority over Card, so having both still gives no default.
        return when {

            // no default selection when installment 3x is available
            availableMethods.contains(PaymentMethod.Installments3x) -> null

            // otherwise, prefer card if available
            availableMethods.contains(PaymentMethod.Card) -> PaymentMethod.Card

            // none, the user has to choose
            else -> null
        }
    }
}
