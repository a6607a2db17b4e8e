/*
 * Closed set of form events: show a subscription URL, a generic error, or a snackbar with two
 * prices, or cancel.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form

import fr.ixvator.core.Price

internal sealed interface WarrantySubscriptionFormEvent {
    data class ShowWarrantySubscription(val url: String) : WarrantySubscriptionFormEvent

    /**
     * Carries no data, so every instance is the same object.
     */
    object ShowGenericError : WarrantySubscriptionFormEvent

    data class ShowTransactionSnackbar(val transferAmount: Price, val packPrice: Price) : WarrantySubscriptionFormEvent

    object Cancel : WarrantySubscriptionFormEvent
}
