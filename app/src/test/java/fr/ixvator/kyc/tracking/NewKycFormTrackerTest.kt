/*
 * Checks the events NewKycFormTracker sends through DomainTracker. The banner call-to-action click
 * goes out as a navigation click. The form display goes out as a page load. Both use the KYC/KYB
 * form project, with their own step, action and entry point in the datalayer.
 */
package fr.ixvator.kyc.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class NewKycFormTrackerTest {

    /**
     * Each sent event as a list: its kind, step id, event name, datalayer and, for clicks, the
     * click type.
     */
    private val sent = mutableListOf<List<Any?>>()

    private val domain = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += listOf("load", planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            sent += listOf("click", planJourneyStepId, eventName, datalayer, clickType)
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `the banner cta goes out as a navigation click and the form display as a page load`() {
        val tracker = NewKycFormTracker(domain)

        tracker.send(ClickEvent.FormBannerCta(EntryPoint.EWallet))
        // A null entry point still puts the entry_point key in the datalayer, with a null value,
        // as does the missing action value.
        tracker.send(LoadEvent.FormDisplay(null))

        assertEquals(
            listOf(
                listOf(
                    "click", "payment-kyc_kyb-form_banner_cta", "kyc",
                    mapOf("project_name" to "kyc_kyb_form", "step_name" to "banner", "action" to "event_cta", "action_value" to "enter_kyc_kyb", "entry_point" to "ewallet"),
                    DomainTrackingClick.ClickType.NAVIGATION,
                ),
                listOf(
                    "load", "payment-kyc_kyb-form_display", "kyc",
                    mapOf("project_name" to "kyc_kyb_form", "step_name" to "form", "action" to "display", "action_value" to null, "entry_point" to null),
                ),
            ),
            sent,
        )
    }
}
