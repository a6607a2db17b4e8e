/*
 * Checks how the connected-devices tracker turns actions into page loads. It gives the tracker a
 * fake DomainTracker that records each sendPageLoad call as a triple of step id, event name and
 * datalayer. The tracker is invoked like a function, and the test reads the recorded loads by
 * index in call order.
 */
package fr.ixvator.features.accountconnecteddevices.tracker

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountConnectedDevicesTrackerTest {

    /**
     * Only page loads are kept; the other DomainTracker calls do nothing, so a click or
     * notification sent by the tracker would not appear in pageLoads.
     */
    private class RecordingDomainTracker : DomainTracker {
        val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            // Stores the datalayer map as it is passed, without copying it.
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    private val domainTracker = RecordingDomainTracker()
    private val tracker = AccountConnectedDevicesTracker(domainTracker)

    @Test
    fun `each action is sent as its own page load with the security level and section`() {
        tracker(Action.ScreenDisplayed(OriginalSection.LoginSecurity, SecurityLevel.Critical))
        // No security level is given here, and the second expectation below reports
        // account_security_status as unknown.
        tracker(Action.DeviceDisconnected(OriginalSection.MyAccount))

        // Map equality compares every key and value, so each key must be present even when its
        // value is null; a missing or extra key fails the test.
        assertEquals(
            Triple(
                "authent-connected_devices-connected_devices_display",
                "authent",
                mapOf(
                    "action_value" to null,
                    "project_name" to "connected_devices",
                    "path" to null,
                    "action" to "display",
                    "step_name" to "entry",
                    "account_security_status" to "critical",
                    "original_section" to "login_security_page",
                )
            ),
            domainTracker.pageLoads[0]
        )
        // A disconnection reports as the delete step, with the deletion step name and an
        // event_confirmation action rather than display.
        assertEquals(
            Triple(
                "authent-connected_devices-connected_devices_delete",
                "authent",
                mapOf(
                    "action_value" to null,
                    "project_name" to "connected_devices",
                    "path" to null,
                    "action" to "event_confirmation",
                    "step_name" to "deletion",
                    "account_security_status" to "unknown",
                    "original_section" to "my_account",
                )
            ),
            domainTracker.pageLoads[1]
        )
    }
}
