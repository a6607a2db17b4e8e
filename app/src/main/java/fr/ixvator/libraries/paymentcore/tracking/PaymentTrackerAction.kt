/*
 * Defines the common contract for payment tracking actions and the data layer keys they share. The
 * project name defaults to "payin_form" and the event name to the "payment" constant.
 */
package fr.ixvator.libraries.paymentcore.tracking

internal const val ORDER_ID_KEY = "order_id"
internal const val PROJECT_NAME_KEY = "project_name"

internal sealed interface PaymentTrackerAction {
    val stepName: String
    val planStepJourneyId: String
    val action: String
    val orderId: String
    val actionValue: String?
    val projectName: String
        get() = "payin_form"
    val paymentType: String?

    val eventName: String
        get() = VALUE_EVENT_NAME

    val dataLayer: Map<String, String?>
}
