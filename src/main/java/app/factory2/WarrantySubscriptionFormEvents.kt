/*
 * These event types carry data: a transfer amount with a pack price, or a URL.
 */
package app.factory2

import fr.ixvator.core.Price

data class ShowTransactionSnackbar(
    val transferAmount: Price,
    val packPrice: Price,
) : WarrantySubscriptionFormEvent

data class ShowWarrantySubscription(
    val url: String,
) : WarrantySubscriptionFormEvent
