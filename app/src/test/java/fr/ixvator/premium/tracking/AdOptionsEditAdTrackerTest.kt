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
class AdOptionsEditAdTrackerTest {

    /**
     * One data-layer map per tag sent, in send order.
     */
    private val tags = mutableListOf<Map<String, Any?>>()
    private val events = mutableListOf<Pair<String, Bundle?>>()

    private val domainTagger = object : DomainTagger {
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = send(domainTrackingTag)
        // The data layer is copied into a new HashMap at send time, and the two-argument send
        // funnels here, ignoring requestId.
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { tags += HashMap(domainTrackingTag.toDataLayer()) }
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private val analyticsManager = object : AnalyticsManager {
        override fun logEvent(name: String, data: Bundle?) { events += name to data }
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
    }

    @Test
    fun `a page load is tagged as step 16, or 16_1 with the error step name when it carries an error`() {
        val tracker = AdOptionsEditAdTracker(domainTagger, analyticsManager)

        // A clean load: ad type "offer", category "2", subcategory "9", no photo option.
        tracker.sendTagForLoadPage(DalroTixTrackingData("offer", "2", "9", hasPhotoSupBeenTaken = false))
        // An error load with null ad fields, the photo option taken and the tracker's
        // PRICING_REQUEST_ERROR value.
        tracker.sendTagForLoadPage(
            DalroTixTrackingData(null, null, null, hasPhotoSupBeenTaken = true, errorValue = AdOptionsEditAdTracker.PRICING_REQUEST_ERROR)
        )

        // An error changes the step number from 16 to 16.1 and suffixes the step name with _error,
        // while the path stays ad_edit.
        assertEquals(listOf("16", "16.1"), tags.map { it["step_number"] })
        assertEquals(listOf("edit_options", "edit_options_error"), tags.map { it["step_name"] })
        assertEquals(listOf("ad_edit", "ad_edit"), tags.map { it["path"] })
        // A null ad type is tagged as "undefined".
        assertEquals(listOf("offer", "undefined"), tags.map { it["ad_type"] })
        assertEquals(listOf(null, "pricing_request_error"), tags.map { it["error_status"] })
        // ad_options is "photosup" for the load with hasPhotoSupBeenTaken true and null for the
        // other.
        assertEquals(listOf(null, "photosup"), tags.map { it["ad_options"] })
        assertEquals(listOf("ad_edit_edit_options", "ad_edit_edit_options"), events.map { it.first })
        // The event name is the same for both loads; its "error" extra is "OK" for a clean load
        // and the error value otherwise.
        assertEquals(listOf("OK", "pricing_request_error"), events.map { it.second!!.getString("error") })
    }
}
