/*
 * Tests DiscoveryTracker against three recording fakes. A DomainTagger keeps legacy tags, a
 * DomainTracker keeps page loads, and an ExperimentsManager keeps tracked event names paired with
 * user ids. The tracker also takes a lambda that returns the current user id. One test checks that
 * the home load goes to the domain tracker while the search bar and location chip clicks go to the
 * legacy tagger. The other checks that the soft disabling event is tracked only once a user id
 * exists.
 */
package fr.ixvator.discovery.tracking

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DiscoveryTrackerTest {

    /**
     * Only the single-argument send records. The overload that takes a request id drops its tag,
     * so tags sent that way would not show up in sent.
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

    /**
     * Reports itself ready and returns no variation from activate or variation. Only track calls
     * are recorded, each as its event name paired with the user id.
     */
    private class RecordingExperiments : ExperimentsManager {
        val tracked = mutableListOf<Pair<String, String>>()
        override fun isReady() = true
        override fun userId() = "default"
        override fun activate(experimentKey: String, userId: String, attributes: Map<String, Any?>): String? = null
        override fun variation(experimentKey: String, userId: String, attributes: Map<String, Any?>): String? = null
        override fun track(eventName: String, userId: String, attributes: Map<String, Any?>) { tracked += eventName to userId }
    }

    @Test
    fun `the home load and its clicks are sent to their own trackers`() {
        val tagger = RecordingTagger()
        val domainTracker = RecordingTracker()
        // The trailing lambda supplies the user id. It is fixed at "7" here because this test does
        // not check it.
        val tracker = DiscoveryTracker(tagger, domainTracker, RecordingExperiments()) { "7" }

        tracker.trackLoad("city")
        tracker.trackSearchViewClick()
        tracker.trackChipLocationClick()

        assertEquals(
            listOf(Triple("reco-home-home_accueil", "accueil", mapOf("location_type" to "city"))),
            domainTracker.pageLoads,
        )
        // Each tag is compared through its data layer map: the event name with the accueil::
        // prefix, event type click and click type N, in the order the clicks were made.
        assertEquals(
            listOf(
                mapOf("eventname" to "accueil::search_bar", "event_type" to "click", "click_type" to "N"),
                mapOf("eventname" to "accueil::champ_ou", "event_type" to "click", "click_type" to "N"),
            ),
            tagger.sent.map { it.toDataLayer() },
        )
    }

    @Test
    fun `the soft disabling display is tracked for the signed-in user only`() {
        val experiments = RecordingExperiments()
        // A var captured by the lambda, so assigning it later changes the id the tracker sees on
        // its next call.
        var userId: String? = null
        val tracker = DiscoveryTracker(RecordingTagger(), RecordingTracker(), experiments) { userId }

        // With no user id, the call must return null and nothing may reach the experiments fake.
        assertNull(tracker.trackSoftDisablingShown())
        userId = "42"
        tracker.trackSoftDisablingShown()

        // Only the second call, made once the id is 42, is recorded.
        assertEquals(listOf("soft_disabling_ads_around_me_shown" to "42"), experiments.tracked)
    }
}
