/*
 * Page-load tracking events for the KYC form: display, confirmation and error. Each takes only an
 * entry point and fixes every other field, with "display" as the action. NewKycFormTracker sends
 * them through sendPageLoad rather than sendClick.
 */
package fr.ixvator.kyc.tracking

internal sealed interface LoadEvent : Event {
    data class FormDisplay(override val entryPoint: EntryPoint?) : LoadEvent {
        override val stepId = "form_display"
        override val planJourneyStepId = "payment-kyc_kyb-form_display"
        override val stepName = "form"
        override val action: String = "display"
        /**
         * Typed Nothing? so the only possible value is null, which leaves action_value null in the
         * data layer.
         */
        override val actionValue: Nothing? = null
    }

    data class ConfirmKyc(override val entryPoint: EntryPoint?) : LoadEvent {
        override val stepId = "confirm_kyc_kyb"
        override val planJourneyStepId = "payment-kyc_kyb-confirm_kyc_kyb"
        override val stepName = "confirm_kyc_kyb"
        override val action: String = "display"
        override val actionValue: Nothing? = null
    }

    data class ErrorKyc(override val entryPoint: EntryPoint?) : LoadEvent {
        override val stepId = "error_kyc_kyb"
        override val planJourneyStepId = "payment-kyc_kyb-error_kyc_kyb"
        override val stepName = "error_kyc_kyb"
        override val action: String = "display"
        override val actionValue: Nothing? = null
    }
}
