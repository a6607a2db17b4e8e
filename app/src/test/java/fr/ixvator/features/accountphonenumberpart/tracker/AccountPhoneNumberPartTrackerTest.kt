/*
 * Checks the page loads sent for each step of the phone number flow. Calls go through the handler
 * that AccountPhoneNumberPartTrackerModule builds around the tracker, so the module's wrapping is
 * covered as well. A recording DomainTracker keeps only page loads, each with a copy of its
 * datalayer. The three actions are sent in order, and the assertions read the loads by that order.
 */
package fr.ixvator.features.accountphonenumberpart.tracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountPhoneNumberPartTrackerTest {

    private val loads = mutableListOf<Triple<String, String, Map<String, *>>>()

    /**
     * provideTrackerHandler is called directly on a new module instance, with a tracker built on
     * the recording DomainTracker.
     */
    private val handler = AccountPhoneNumberPartTrackerModule().provideTrackerHandler(
        AccountPhoneNumberPartTracker(object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                loads += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        })
    )

    @Test
    fun `each step of the phone number flow is loaded under its own step with the account security and origin`() {
        handler(TrackerAction.ScreenDisplayed(OriginalSection.LoginSecurity, SecurityLevel.Critical))
        handler(TrackerAction.MoreInfoClicked(OriginalSection.MyAccount, SecurityLevel.Low))
        // No security level is given for the change, and the third load is expected to report
        // unknown.
        handler(TrackerAction.PhoneNumberChanged(OriginalSection.MyAccount))

        assertEquals(
            listOf(
                "authent-phone_number-phone_number_display",
                "authent-phone_number-phone_number_more_infos",
                "authent-phone_number-phone_number_confirmation",
            ),
            loads.map { it.first },
        )
        // distinct collapses the three event names to one, so this checks that every load used
        // authent.
        assertEquals(listOf("authent"), loads.map { it.second }.distinct())
        // Only the first load's datalayer is compared in full; the project name and path are
        // expected to be phone_number and activation.
        assertEquals(
            mapOf(
                "action_value" to null, "project_name" to "phone_number", "path" to "activation", "action" to "display",
                "step_name" to "entry", "account_security_status" to "critical", "original_section" to "login_security_page",
            ),
            loads[0].third,
        )
        // The more-info load reports more_information as its step name.
        assertEquals("more_information", loads[1].third["step_name"])
        // Reads four keys of the third datalayer in a fixed order and compares them with the
        // expected values in the same order.
        assertEquals(listOf("event_confirmation", "confirmation", "unknown", "my_account"),
            listOf("action", "step_name", "account_security_status", "original_section").map { loads[2].third[it] })
    }
}
