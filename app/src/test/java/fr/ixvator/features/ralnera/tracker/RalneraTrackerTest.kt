/*
 * Checks which page loads RalneraTracker sends for its 2FA actions. The DomainTracker fake records
 * the step id, event name and a copy of the data layer for each sendPageLoad, while its other
 * calls do nothing. Each action becomes one page load with its own step id. Its data layer carries
 * the action, step name, security status and the section the screen was opened from.
 */
package fr.ixvator.features.ralnera.tracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class RalneraTrackerTest {

    /**
     * Page loads in the order they were sent, each data layer copied with toMap so that the stored
     * entry does not share the tracker's map.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = RalneraTracker(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
    )

    /**
     * The keys that are the same for both actions are set here, and action_value is null in both.
     */
    private fun datalayer(action: String, stepName: String, status: String, section: String) = mapOf(
        "action_value" to null, "project_name" to "2fa", "path" to "activation", "action" to action,
        "step_name" to stepName, "account_security_status" to status, "original_section" to section,
    )

    @Test
    fun `the 2fa screen display and its change are page loads of their own steps with the security level and section`() {
        tracker(TrackerAction.ScreenDisplayed(OriginalSection.MyAccount, SecurityLevel.Low))
        // This action carries no security level, so its data layer reports "unknown".
        tracker(TrackerAction.TwoFactorAuthenticationChanged(OriginalSection.LoginSecurity))

        assertEquals(
            listOf(
                Triple("authent-2fa_activation-2fa_display", "authent", datalayer("display", "entry", "low", "my_account")),
                Triple(
                    "authent-2fa_activation-2fa_confirmation", "authent",
                    datalayer("event_confirmation", "confirmation", "unknown", "login_security_page"),
                ),
            ),
            sent,
        )
    }
}
