package fr.ixvator.premium.tracking

import android.os.Bundle
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdOptionsProlongAdTrackerTest {

    private class RecordingTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        /**
         * Both send overloads record the tag, and requestId is ignored.
         */
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) { sent += domainTrackingTag }
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private class RecordingAnalytics : AnalyticsManager {
        val events = mutableListOf<Pair<String, Bundle?>>()
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
        /**
         * Records the event name and its Bundle in call order.
         */
        override fun logEvent(name: String, data: Bundle?) { events += name to data }
    }

    @Test
    fun `an error load is tagged as step 26_1 and the next clean load as step 26`() {
        val tagger = RecordingTagger()
        val analytics = RecordingAnalytics()
        val tracker = AdOptionsProlongAdTracker(tagger, analytics)

        // Error load: the error value "timeout" is the only difference from the next call.
        tracker.sendTagForLoadPage(DalroTixTrackingData("offer", "1", "2", false, errorValue = "timeout"))
        tracker.sendTagForLoadPage(DalroTixTrackingData("offer", "1", "2", false))

        // Destructuring takes the first two tags in send order, error then clean.
        val (error, clean) = tagger.sent.map { it.toDataLayer() }
        assertEquals("26.1", error["step_number"])
        assertEquals("prolong_options_error", error["step_name"])
        // The error value passes through unchanged as error_status.
        assertEquals("timeout", error["error_status"])
        assertEquals("ad_prolong", error["path"])
        assertEquals("26", clean["step_number"])
        assertEquals("prolong_options", clean["step_name"])
        // Both loads log the same event name, path and step name joined by an underscore.
        assertEquals(listOf("ad_prolong_prolong_options", "ad_prolong_prolong_options"), analytics.events.map { it.first })
        // Only the error load is checked for its "error" extra.
        assertEquals("timeout", analytics.events[0].second!!.getString("error"))
    }
}
