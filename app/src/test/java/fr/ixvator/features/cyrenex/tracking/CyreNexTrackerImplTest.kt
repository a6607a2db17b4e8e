/*
 * Checks that displayPage sends exactly one page load to the domain tracker, with a fixed step id,
 * event name and data layer. The fake tracker records only sendPageLoad calls and ignores every
 * other method.
 */
package fr.ixvator.features.cyrenex.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class CyreNexTrackerImplTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = CyreNexTrackerImpl(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                // toMap copies the data layer, so later changes to the tracker's map cannot alter
                // what was recorded.
                sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
    )

    @Test
    fun `the account settings home is tracked as a displayed identity page`() {
        tracker.displayPage()

        // Compares the whole list, so a second page load or any other value fails the test.
        assertEquals(
            listOf(
                Triple(
                    "ident-account_settings-account_settings",
                    "ident",
                    mapOf("step_name" to "homepage", "action" to "display", "action_value" to null, "project_name" to "account_settings"),
                ),
            ),
            sent,
        )
    }
}
