/*
 * UI state that carries one SplitPaymentOrder; data class equality and copy both work on that
 * single order.
 */
package app.navigation8

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

data class Success(
    val paymentOrder: SplitPaymentOrder
) : UiState
