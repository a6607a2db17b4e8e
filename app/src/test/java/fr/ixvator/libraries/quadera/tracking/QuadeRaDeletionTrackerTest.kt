/*
 * Checks that the profile deletion tracker reports its screens as page loads, using a
 * DomainTracker that keeps only page loads. Each screen has its own step id and step_name, while
 * the event name and the delete_profile path stay the same, so the two calls must show up in call
 * order with exactly those values.
 */
package fr.ixvator.libraries.quadera.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class QuadeRaDeletionTrackerTest {

    /**
     * Records each page load as a triple of step id, event name and datalayer. Every other call is
     * dropped, so a stray click or notification would not show up in the assertion.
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
    fun `profile deletion pages are job page loads of the deletion path, each with its step`() {
        val domainTracker = RecordingTracker()
        val tracker = QuadeRaDeletionTracker(domainTracker)

        tracker.trackProfileDeletionApplicantPage()
        tracker.trackProfileDeletionContactEditEntry()

        // Each expected datalayer holds exactly two keys. An extra key from the tracker would make
        // the map comparison fail.
        assertEquals(
            listOf(
                Triple("job-profile_deletion-applicant_page", "employ", mapOf("step_name" to "delete_profile", "path" to "delete_profile")),
                Triple(
                    "job-profile_deletion-contact_edit_entry", "employ",
                    mapOf("step_name" to "delete_profile_confirmation", "path" to "delete_profile"),
                ),
            ),
            domainTracker.pageLoads,
        )
    }
}
