/*
 * Checks the page-load event ForgotPasswordTracker sends for an email entry error. A DomainTracker
 * fake records each sendPageLoad call as a triple of step id, event name and data layer, and
 * ignores every other call.
 */
package fr.ixvator.features.forgotpassword.tracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class ForgotPasswordTrackerTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = ForgotPasswordTracker(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            // toMap copies the data layer, so later changes to the map passed in cannot alter what
            // was recorded.
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `an entry error sends its step id built from event, path and step name, with the error as status`() {
        tracker(Action.TrackEmailEntryError("unknown_email"))

        // The step id joins the event name, path and step name with hyphens: "authent",
        // "forgot_password" and "email_entry_error".
        assertEquals(
            listOf(
                Triple(
                    "authent-forgot_password-email_entry_error", "authent",
                    mapOf("path" to "forgot_password", "error_status" to "unknown_email", "step_name" to "email_entry_error"),
                ),
            ),
            sent,
        )
    }
}
