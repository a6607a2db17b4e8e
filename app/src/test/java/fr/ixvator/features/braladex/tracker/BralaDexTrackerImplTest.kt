/*
 * Checks that BralaDexTrackerImpl sends the dashboard display as a page load and each security
 * screen display as a click. It also checks the step ids, the datalayer keys and the status each
 * event carries. The fake DomainTracker tags every entry with its kind, event name and step id,
 * and keeps the entries in call order.
 */
package fr.ixvator.features.braladex.tracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class BralaDexTrackerImplTest {

    /**
     * Each entry pairs "kind event stepId" with a copy of the datalayer, made through toMap.
     */
    private val sent = mutableListOf<Pair<String, Map<String, *>>>()

    private val tracker = BralaDexTrackerImpl(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += "load $eventName $planJourneyStepId" to datalayer.toMap()
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            sent += "click $eventName $planJourneyStepId" to datalayer.toMap()
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `the dashboard is sent as a page load and each security screen as its own click`() {
        // The calls are made in a fixed order because the assertions below read sent by position.
        tracker(BralaDexTrackerAction.DashboardDisplayed("low"))
        tracker(BralaDexTrackerAction.TwoFactorAuthenticationScreenDisplayed("critical"))
        tracker(BralaDexTrackerAction.PasswordScreenDisplayed("low"))
        tracker(BralaDexTrackerAction.PhoneNumberScreenDisplayed("low"))
        tracker(BralaDexTrackerAction.ConnectedDevicesScreenDisplayed("low"))

        // These two keys are expected in every event.
        val common = mapOf("project_name" to "login_security_page", "original_section" to "my_account")
        // The dashboard load has action "display" and a null action_value, and it carries the
        // status it was given.
        assertEquals(
            "load authent authent-login_security-display" to
                common + mapOf("action_value" to null, "action" to "display", "account_security_status" to "low", "step_name" to "homepage"),
            sent[0]
        )
        // The two-factor screen is a click with action_value "2fa_modify" and status "critical",
        // taken from its own argument.
        assertEquals(
            "click authent authent-login_security-2fa_click" to
                common + mapOf("action_value" to "2fa_modify", "action" to "event_cta", "account_security_status" to "critical", "step_name" to "2fa_modal_display"),
            sent[1]
        )
        // For the remaining three screens only the step id and step_name are checked; each pairs
        // its screen name with a "_modal" step.
        assertEquals(
            listOf(
                "click authent authent-login_security-password_click" to "password_modal",
                "click authent authent-login_security-phone_number_click" to "phone_number_modal",
                "click authent authent-login_security-connected_devices_click" to "connected_devices_modal",
            ),
            sent.drop(2).map { it.first to it.second["step_name"] }
        )
    }
}
