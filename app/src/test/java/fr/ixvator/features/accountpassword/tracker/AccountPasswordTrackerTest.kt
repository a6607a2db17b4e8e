/*
 * Checks the datalayer the password tracker sends for the display and change steps, using an
 * anonymous DomainTracker that records only page loads. Each load is stored with a copy of its
 * datalayer made by toMap, so later changes to the passed map do not alter what was recorded. The
 * whole list is compared at once, so both the order and the number of loads matter.
 */
package fr.ixvator.features.accountpassword.tracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountPasswordTrackerTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = AccountPasswordTracker(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `the display and the change of the password are sent as their own steps with the section and level`() {
        // No security level is passed for the display, and the expected datalayer reports
        // account_security_status as unknown.
        tracker(TrackerAction.ScreenDisplayed(OriginalSection.MyAccount))
        tracker(TrackerAction.PasswordModified(OriginalSection.LoginSecurityPage, SecurityLevel.Critical))

        // Map equality ignores key order, so the different order of action and step_name in the
        // two expected maps does not matter. Keys with null values must still be present.
        assertEquals(
            listOf(
                Triple(
                    "authent-change_password-password_display", "authent",
                    mapOf(
                        "action_value" to null, "project_name" to "password", "path" to "modify", "action" to "display",
                        "step_name" to "entry", "account_security_status" to "unknown", "original_section" to "my_account",
                    )
                ),
                Triple(
                    "authent-change_password-password_confirmation", "authent",
                    mapOf(
                        "action_value" to null, "project_name" to "password", "path" to "modify", "step_name" to "confirmation",
                        "action" to "event_confirmation", "account_security_status" to "critical", "original_section" to "login_security_page",
                    )
                ),
            ),
            sent
        )
    }
}
