/*
 * Defines click tracking events. Each subtype fixes its step and action strings and adds a
 * ClickType, which NewKycTracker passes to sendClick along with the data layer that Event builds.
 */
package com.fenlelia.libraries.kyc.tracking

import fr.ixvator.kyc.tracking.EntryPoint
import fr.ixvator.tracking.domain.entities.DomainTrackingClick.ClickType

sealed interface ClickEvent : Event {

    val clickType: ClickType

    data class FormBannerCta(
        override val entryPoint: EntryPoint?
    ) : ClickEvent {

        override val clickType = ClickType.NAVIGATION
        override val stepId = "form_banner_cta"
        override val planJourneyStepId = "payment-kyc_kyb-form_banner_cta"
        override val stepName = "banner"
        override val action = "event_cta"
        override val actionValue = "enter_kyc_kyb"
    }
}
