/*
 * Checks IbanTrackerImpl with a recording DomainTracker. The Edit and Error actions each become a
 * page load. The step id is built from the lower-cased IBAN edit path and step. The datalayer
 * carries the path, the step name and an error status that is null for the edit step and "*" for
 * the error step.
 */
package fr.ixvator.ixbevel.iban.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class IbanTrackerTest {

    /**
     * Records page loads in call order; every other tracking call is ignored.
     */
    private class RecordingTracker : DomainTracker {
        val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `the IBAN edit steps are page loads of the IBAN path, the error step with its status`() {
        val domainTracker = RecordingTracker()
        // Typed as the interface and then called like a function, which works because IbanTracker
        // declares invoke.
        val tracker: IbanTracker = IbanTrackerImpl(domainTracker)

        tracker(TrackAction.Edit)
        tracker(TrackAction.Error)

        // The step ids are lower case while path and step_name keep their upper-case letters. The
        // event name is "ident" for both steps.
        assertEquals(
            listOf(
                Triple("ident-iban_edit-iban_edit_entry", "ident", mapOf("path" to "IBAN_edit", "step_name" to "IBAN_edit_entry", "error_status" to null)),
                Triple(
                    "ident-iban_edit-iban_edit_entry_error", "ident",
                    mapOf("path" to "IBAN_edit", "step_name" to "IBAN_edit_entry_error", "error_status" to "*"),
                ),
            ),
            domainTracker.pageLoads,
        )
    }
}
