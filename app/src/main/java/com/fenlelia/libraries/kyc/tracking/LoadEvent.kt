/*
 * Defines page-load tracking events. Each is a data class that holds only an optional entry point
 * and fixes its step and journey ids as constants. All four use the display action with a null
 * action value, so their data layers differ only in step name and entry point. NewKycTracker sends
 * them through sendPageLoad, with no click type.
 */
package com.fenlelia.libraries.kyc.tracking

import fr.ixvator.kyc.tracking.EntryPoint

sealed interface LoadEvent : Event {

    data class ConfirmKyc(
        override val entryPoint: EntryPoint?
    ) : LoadEvent {

        override val stepId = "confirm_kyc_kyb"
        override val planJourneyStepId = "payment-kyc_kyb-confirm_kyc_kyb"
        override val stepName = "confirm_kyc_kyb"
        override val action = "display"
        override val actionValue = null
    }

    data class ErrorKyc(
        override val entryPoint: EntryPoint?
    ) : LoadEvent {

        override val stepId = "error_kyc_kyb"
        override val planJourneyStepId = "payment-kyc_kyb-error_kyc_kyb"
        override val stepName = "error_kyc_kyb"
        override val action = "display"
        override val actionValue = null
    }

    /**
     * This shares the banner step name with ClickEvent.FormBannerCta, so the two are told apart by
     * action and journey step id.
     */
    data class FormBannerDisplay(
        override val entryPoint: EntryPoint?
    ) : LoadEvent {

        override val stepId = "form_banner_display"
        override val planJourneyStepId = "payment-kyc_kyb-form_banner_display"
        override val stepName = "banner"
        override val action = "display"
        override val actionValue = null
    }

    data class FormDisplay(
        override val entryPoint: EntryPoint?
    ) : LoadEvent {

        override val stepId = "form_display"
        override val planJourneyStepId = "payment-kyc_kyb-form_display"
        override val stepName = "form"
        override val action = "display"
        override val actionValue = null
    }
}
