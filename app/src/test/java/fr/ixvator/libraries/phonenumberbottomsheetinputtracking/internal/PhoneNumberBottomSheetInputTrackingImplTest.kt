/*
 * Checks that the phone-number bottom sheet tracking sends each step as a page load to the domain
 * tracker. The step id joins authent, phone_collect and the step name, and the event name is
 * authent. The data layer carries the path, the step name, the section the sheet was opened from,
 * and an error status that is null except on failure.
 */
package fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneNumberBottomSheetInputTrackingImplTest {

    private class RecordingTracker : DomainTracker {
        /**
         * Page loads in send order; clicks and notifications are dropped, since this test only
         * looks at loads.
         */
        val loads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            loads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(
            planJourneyStepId: String,
            eventName: String,
            datalayer: Map<String, *>,
            clickType: DomainTrackingClick.ClickType,
        ) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `each step is sent as a page load with the section value and the error code only on failure`() {
        val domainTracker = RecordingTracker()
        val tracking = PhoneNumberBottomSheetInputTrackingImpl(domainTracker)

        // The Deposit section is sent as depository, not under its own name.
        tracking.trackPageAppeared(OriginalSection.Deposit)
        // The Int 404 is sent as the text 404 under error_status.
        tracking.trackPhoneNumberCreationFailed(OriginalSection.Messaging, 404)

        assertEquals(
            listOf(
                Triple(
                    "authent-phone_collect-display",
                    "authent",
                    mapOf("path" to "phone_collect", "error_status" to null, "step_name" to "display", "original_section" to "depository"),
                ),
                Triple(
                    "authent-phone_collect-add_number_error",
                    "authent",
                    mapOf("path" to "phone_collect", "error_status" to "404", "step_name" to "add_number_error", "original_section" to "messaging"),
                ),
            ),
            domainTracker.loads,
        )
    }
}
