/*
 * Defines the withdrawing-flow tracking events, which share the "payment" event name and the
 * "property_withdrawing" project name through interface getters. Each data class fixes its step
 * strings and takes the entry point per instance, so dataLayer yields, for example, step_name
 * "transfer_pending" with action "display".
 */
package fr.ixvator.features.daltavel.tracker

sealed interface WithdrawingEvent : Event {
    override val eventName: String
        get() = EVENT_NAME_VALUE
    override val projectName: String
        get() = PROJECT_NAME_VALUE_WITHDRAWING

    data class TransferPending(
        override val entryPoint: String?
    ) : WithdrawingEvent {
        override val stepId: String = "transfer_pending"
        override val planJourneyStepId: String = "payment-property_withdrawing-transfer_pending"
        override val stepName: String = "transfer_pending"
        override val action: String = "display"
        /**
         * Nothing? makes actionValue always null for these display events.
         */
        override val actionValue: Nothing? = null
    }

    data class TransferConfirmation(
        override val entryPoint: String?
    ) : WithdrawingEvent {
        override val stepId: String = "transfer_confirmation"
        override val planJourneyStepId: String = "payment-property_withdrawing-transfer_confirmation"
        override val stepName: String = "transfer_confirmation"
        override val action: String = "display"
        override val actionValue: Nothing? = null
    }
}
