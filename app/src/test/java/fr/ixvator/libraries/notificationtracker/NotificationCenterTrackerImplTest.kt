/*
 * Checks that NotificationCenterTrackerImpl sends a tracking action through DomainTracker as a
 * page load. The page load has a promote journey step id, the messaging event name and a datalayer
 * of four keys.
 */
package fr.ixvator.libraries.notificationtracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationCenterTrackerImplTest {

    /**
     * Holds each page load as step id, event name and datalayer; clicks and notification events
     * are ignored.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = NotificationCenterTrackerImpl(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            // toMap keeps a copy of the datalayer as it was at the call.
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `an action is sent as a page load under its promote journey step`() {
        tracker.trackAction(TrackingAction.DisplayNotificationList)

        // The expected datalayer has action_value present with a null value, so the key itself
        // must be sent.
        assertEquals(
            listOf(
                Triple(
                    "promote-notification_center-display_notifications_list", "messaging",
                    mapOf(
                        "project_name" to "notifications_center", "step_name" to "display_notifications_list",
                        "action" to "display", "action_value" to null,
                    ),
                ),
            ),
            sent,
        )
    }
}
