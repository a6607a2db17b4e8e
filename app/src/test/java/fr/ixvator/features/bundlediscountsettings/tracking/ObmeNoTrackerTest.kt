/*
 * Checks that ObmeNoTracker reports a bundle-discount switch as a page load whose datalayer
 * differs between on and off only in action_value. A recording DomainTracker stores page loads in
 * call order and ignores clicks and notifications.
 */
package fr.ixvator.features.bundlediscountsettings.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class ObmeNoTrackerTest {

    private class RecordingDomainTracker : DomainTracker {
        val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `switching the bundle discount sends on or off as the action value`() {
        val domainTracker = RecordingDomainTracker()
        // The tracker is invoked as a function, taking enableDiscount as its only argument.
        val tracker = ObmeNoTracker(domainTracker)

        tracker(enableDiscount = true)
        tracker(enableDiscount = false)

        // Builds the expected event; the step id, event name and the other three datalayer entries
        // are the same for both switch states.
        val expected = { value: String ->
            Triple(
                "ident-account_settings-bundle_discount",
                "ident",
                mapOf(
                    "step_name" to "option_activation",
                    "action" to "event_cta",
                    "action_value" to value,
                    "project_name" to "bundle_discount",
                )
            )
        }
        // true maps to "on" and false to "off", in call order. Because the fake records only page
        // loads, a click would leave this list empty.
        assertEquals(listOf(expected("on"), expected("off")), domainTracker.pageLoads)
    }
}
