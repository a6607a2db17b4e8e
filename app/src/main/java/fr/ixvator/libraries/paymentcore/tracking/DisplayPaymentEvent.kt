/*
 * Models the display tracking events for the payment form, where each event fixes the journey step
 * id and step name of one screen: form, error or confirmation. The sealed interface supplies
 * shared defaults: action is always "display", with no action value and no payment type. It also
 * assembles the data layer map from those properties. PaymentTrackerNew sends these events as page
 * loads.
 */
package fr.ixvator.libraries.paymentcore.tracking

internal sealed interface DisplayPaymentEvent : PaymentTrackerAction {
    override val action: String
        get() = "display"

    override val actionValue: String?
        get() = null

    /**
     * The map is rebuilt on each read, and its null values for action_value and payment_type stay
     * in the map as null entries.
     */
    override val dataLayer: Map<String, String?>
        get() = mapOf(
            "action" to action,
            "action_value" to actionValue,
            ORDER_ID_KEY to orderId,
            PROJECT_NAME_KEY to projectName,
            "step_name" to stepName,
            "payment_type" to paymentType
        )

    override val paymentType: String?
        get() = null

    data class PaymentShown(override val orderId: String) : DisplayPaymentEvent {
        override val planStepJourneyId: String
            get() = "payment-payin_form-payment_form"

        override val stepName: String
            get() = "payment_form"
    }

    data class PaymentError(override val orderId: String) : DisplayPaymentEvent {
        override val planStepJourneyId: String
            get() = "payment-payin_form-payment_error"

        override val stepName: String
            get() = "payment_error"
    }

    data class PaymentConfirmed(override val orderId: String) : DisplayPaymentEvent {
        override val planStepJourneyId: String
            get() = "payment-payin_form-payment_confirmation"

        override val stepName: String
            get() = "payment_confirmation"
    }
}
