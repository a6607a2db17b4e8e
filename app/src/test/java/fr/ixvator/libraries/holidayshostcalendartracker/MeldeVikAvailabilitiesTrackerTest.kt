/*
 * Feeds two calendar events to MeldeVikAvailabilitiesTracker over a recording tagger and compares
 * the data layers of the sent tags, in order, with exact expected maps. The expected path, step
 * name and action follow from the event type and its updated flag, while the listing id passes
 * through unchanged.
 */
package fr.ixvator.libraries.holidayshostcalendartracker

import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikAvailabilitiesTracker.Event
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class MeldeVikAvailabilitiesTrackerTest {

    /**
     * Only the one-argument send records and every other tagger call is ignored, so a tag sent
     * through the requestId overload would never show up in sent.
     */
    private class RecordingTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    @Test
    fun `calendar events are tagged with their path, step and whether the availabilities were updated`() {
        val tagger = RecordingTagger()
        val tracker = MeldeVikAvailabilitiesTracker(tagger)

        tracker.track(Event.ConfirmAvailabilitiesCtaDisplayed("42", isAvailabilitiesUpdated = true, isError = false))
        // Whole maps are compared, so isError, true here and false above, adds no key in either
        // case; only isAvailabilitiesUpdated switches the action to availability_not_updated.
        tracker.track(Event.AvailabilitiesConfirmationModalEvent.ContinueModifyingClicked("42", isAvailabilitiesUpdated = false, isError = true))

        assertEquals(
            listOf(
                mapOf(
                    "eventname" to "holidays", "original_section" to "host_calendar", "path" to "host_calendar", "listid" to "42",
                    "step_name" to "update_availabilities_cta_display", "action" to "availability_updated",
                ),
                mapOf(
                    "eventname" to "holidays", "original_section" to "host_calendar", "path" to "updated_availability_confirmation_modal",
                    "listid" to "42", "step_name" to "modify_cta", "action" to "availability_not_updated",
                ),
            ),
            tagger.sent.map { it.toDataLayer() },
        )
    }
}
