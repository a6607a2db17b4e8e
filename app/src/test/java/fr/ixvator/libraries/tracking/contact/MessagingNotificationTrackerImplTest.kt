/*
 * Checks that opened and dismissed notifications go out only through sendNotificationEvent, under
 * their journey-step constants and the messaging event name, with shared keys plus the action and
 * ad id.
 */
package fr.ixvator.libraries.tracking.contact

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingNotificationTrackerImplTest {

    /**
     * Each notification event is stored as its step, event name and a copy of its datalayer.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    /**
     * Page-load and click calls throw, so any use of them fails the test.
     */
    private val domainTracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = error("page load")
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) =
            error("click")
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
    }

    @Test
    fun `notification events go out under their journey step with the parsed ad id`() {
        val tracker = MessagingNotificationTrackerImpl(domainTracker)

        tracker.trackNotificationOpened("42")
        tracker.trackNotificationDismissed("x")

        // Keys shared by both events; action_value and step_name are present with null values
        // rather than absent.
        val base = mapOf("project_name" to "messaging_notification", "action_value" to null, "step_name" to null, "page_name" to "messaging_notification")
        // The ad id string becomes a Long: "42" gives 42L, and the non-numeric "x" gives a null
        // ad_listid instead of an error.
        assertEquals(
            listOf(
                Triple(PLAN_JOURNEY_STEP_NOTIFICATION_OPENED, "messaging", base + mapOf("action" to "notification_opened", "ad_listid" to 42L)),
                Triple(PLAN_JOURNEY_STEP_NOTIFICATION_DISMISSED, "messaging", base + mapOf("action" to "notification_dismissed", "ad_listid" to null)),
            ),
            sent,
        )
    }
}
