/*
 * Checks that NewKycTracker turns a ConfirmKyc load event into one page load on DomainTracker,
 * with the expected step id, event name and data layer. The fake tracker records only
 * sendPageLoad. Its other members do nothing, so a stray click or notification would not fail the
 * test.
 */
package com.fenlelia.libraries.kyc.tracking

import fr.ixvator.kyc.tracking.EntryPoint
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class NewKycTrackerTest {

    /**
     * Each entry holds the step id, event name and data layer of one page load, in call order.
     */
    private val loads = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val domain = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            loads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `a page load goes out with the kyc data layer and the entry point value`() {
        NewKycTracker(domain).send(LoadEvent.ConfirmKyc(EntryPoint.EWallet))

        // single() also fails when the event produced no page load or more than one.
        val (stepId, eventName, dataLayer) = loads.single()
        assertEquals("payment-kyc_kyb-confirm_kyc_kyb", stepId)
        assertEquals("kyc", eventName)
        // EntryPoint.EWallet is written under entry_point as "ewallet".
        assertEquals("ewallet", dataLayer["entry_point"])
        assertEquals("kyc_kyb_form", dataLayer["project_name"])
        assertEquals(listOf("confirm_kyc_kyb", "display"), listOf(dataLayer["step_name"], dataLayer["action"]))
        // A missing key and a key mapped to null both read as null here, so this accepts either.
        assertEquals(null, dataLayer["action_value"])
    }
}
