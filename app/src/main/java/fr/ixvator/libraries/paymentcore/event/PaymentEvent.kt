package fr.ixvator.libraries.paymentcore.event

import fr.ixvator.libraries.paymentcore.model.PaymentError

/**
 * What the payment screens tell their host through [fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel]:
 * the payment form shown, the payment confirmed or failed, and the confirmation screen left.
 */
sealed class PaymentEvent {

    /** No event yet: the value the hosts collect from before anything is sent. */
    data object None : PaymentEvent()

    data object PaymentShown : PaymentEvent()

    data class Confirmed(val paymentMethod: PaymentMethod) : PaymentEvent()

    data class Error(val error: PaymentError, val method: PaymentMethod) : PaymentEvent()

    data object ConfirmationBackClicked : PaymentEvent()

    data object Exit : PaymentEvent()
}
