/*
 * Tests the tags the job profile modification tracker sends to a recording fake tagger. Each event
 * has its own step name, number and status. Every tag shares the same path and the entry point set
 * on the tracker. The login flag is read when each tag is sent.
 */
package fr.ixvator.quadera.modification

import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class JobProfileModificationTrackerTest {

    /**
     * Records every tag passed to either send overload, in call order, and ignores the other
     * tagger calls.
     */
    private class FakeDomainTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
            sent += domainTrackingTag
        }
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    @Test
    fun `each event is tagged under edit_profile with its step, the entry point and the login state at send time`() {
        val tagger = FakeDomainTagger()
        var loggedIn = true
        // The login state is given as a lambda, so changing loggedIn after construction still
        // reaches later tags.
        val tracker = JobProfileModificationTracker(tagger) { loggedIn }
        tracker.entryPoint = EntryPoint.Profile

        tracker.trackExperienceDeletionClicked()
        // Flipping the flag between sends proves the value is read at each send: the first tag
        // says yes and the next two say no.
        loggedIn = false
        tracker.trackTitleUpdateError()
        tracker.trackQualificationAdditionConfirmation()

        val layers = tagger.sent.map { it.toDataLayer() }
        assertEquals(
            listOf(
                listOf("delete_experience", "1", "first_step", "yes"),
                listOf("edit_job_entry_error", "1.1", "ongoing", "no"),
                listOf("add_formation_confirmation", "2", "final_step", "no"),
            ),
            layers.map { listOf(it["step_name"], it["step_number"], it["step_status"], it["logged_user"]) }
        )
        // Path and entry point are identical on every tag; EntryPoint.Profile appears as
        // job_profile in the data layer.
        layers.forEach {
            assertEquals("edit_profile", it["path"])
            assertEquals("job_profile", it["entry_point"])
        }
    }
}
