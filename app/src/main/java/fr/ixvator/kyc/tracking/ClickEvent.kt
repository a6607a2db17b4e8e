/*
 * Click tracking events, which add a click type to the shared Event fields; FormBannerCta fills
 * every field with fixed banner values and only takes an entry point.
 */
package fr.ixvator.kyc.tracking

import fr.ixvator.tracking.domain.entities.DomainTrackingClick

internal sealed interface ClickEvent : Event {
    val clickType: DomainTrackingClick.ClickType

    data class FormBannerCta(override val entryPoint: EntryPoint?) : ClickEvent {
        /**
         * NewKycFormTracker passes this NAVIGATION type as the clickType argument of
         * DomainTracker.sendClick.
         */
        override val clickType = DomainTrackingClick.ClickType.NAVIGATION
        override val stepId = "form_banner_cta"
        override val planJourneyStepId = "payment-kyc_kyb-form_banner_cta"
        override val stepName = "banner"
        override val action: String = "event_cta"
        override val actionValue: String = "enter_kyc_kyb"
    }
}
