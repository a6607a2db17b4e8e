/*
 * Checks that VehicleHistoryReportTracker turns one validation step into exactly one legacy domain
 * tag and one analytics event. The tracker is built with two recording implementations of its
 * collaborators and is then called once. The test reads back the single tag's data layer and the
 * single logged event with its bundle. The TrackingData values reappear unchanged: the first as
 * the bundle's original_section, and the second and third as compte and subcat_id.
 */
package fr.ixvator.features.vehiclehistoryreport.tracking

import android.os.Bundle
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleHistoryReportTrackerTest {

    /**
     * Keeps every tag given to either send overload, with or without a request id, so the test
     * holds whichever overload the tracker uses; all other calls do nothing.
     */
    private class FakeTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) { sent += domainTrackingTag }
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private class FakeAnalytics : AnalyticsManager {
        val events = mutableListOf<Pair<String, Bundle?>>()
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
        override fun logEvent(name: String, data: Bundle?) { events += name to data }
    }

    @Test
    fun `a validation step is tagged by availability and logged under a 39-character event name`() {
        val tagger = FakeTagger()
        val analytics = FakeAnalytics()
        val tracker = VehicleHistoryReportTracker(TrackingData("listing", "2", "22"), tagger, analytics, isUserPart = false)

        tracker.onValidateHistoryReport(displayHistoryReport = false)

        // single() also fails when the tracker sends no tag or more than one.
        val layer = tagger.sent.single().dataLayer
        assertEquals("confirmation_auto_historical_report_unavailable", layer["step_name"])
        assertEquals("2", layer["compte"])
        assertEquals("22", layer["subcat_id"])
        val (name, bundle) = analytics.events.single()
        // The expected name has 39 characters, so the assertion fails if the logged name is any
        // longer or shorter.
        assertEquals("vehicleHistoryReport_confirmation_auto_", name)
        assertEquals("listing", bundle!!.getString("original_section"))
    }
}
