/*
 * Picks the payment method to preselect from those offered, or null when none of the preferred
 * ones is offered.
 */
package fr.ixvator.features.selectpaymentmethod.usecases

import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import javax.inject.Inject

internal class GetPaymentMethodToSelectByDefaultUseCase @Inject constructor() {

    operator fun invoke(availableMethods: List<PaymentMethod>): PaymentMethod? {
        // List order is the priority: EWallet wins over Card when both are available, and no other
        // method is ever preselected.
        val defaultMethodsToSelect = listOf(
            PaymentMethod.EWallet,
            PaymentMethod.Card,
        )

        return defaultMethodsToSelect.firstOrNull {
            availableMethods.contains(it)
        }
    }
}
