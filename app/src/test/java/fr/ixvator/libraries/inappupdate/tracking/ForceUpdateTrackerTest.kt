/*
 * Checks ForceUpdateTracker's load and load-error tags by the step names they carry, as captured
 * by a tagger stub.
 */
package fr.ixvator.libraries.inappupdate.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class ForceUpdateTrackerTest {

    private val stepNames = mutableListOf<Any?>()

    private val tracker = ForceUpdateTracker(object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        // The one-argument send forwards to the two-argument one, so a step name is recorded
        // whichever overload the tracker calls.
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) = send(domainTrackingTag, "")
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
            stepNames += domainTrackingTag.toDataLayer()["step_name"]
        }
        override fun setSeoTracking(trackingName: String) = Unit
        override fun setReferrerUrl(referrerUrl: String) = Unit
    })

    @Test
    fun `the first popup's error load is sent under the load's step name with the error suffix`() {
        tracker.trackInAppUpdatePageLoad()
        tracker.trackInAppUpdatePageLoadError()

        // Derived from the first name instead of spelled out: if the load's step is x, the error's
        // must be x_error.
        assertEquals("${stepNames[0]}_error", stepNames[1])
    }
}
