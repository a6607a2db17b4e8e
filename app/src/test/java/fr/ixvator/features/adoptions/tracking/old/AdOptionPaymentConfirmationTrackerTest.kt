/*
 * Checks what AdOptionPaymentConfirmationTracker sends when a payment confirmation carries an
 * error. Two hand-written fakes stand in for the tagger and the analytics manager. Each fake
 * records only the call this test reads, the single-argument send and logEvent, and ignores every
 * other member. The test then inspects the one data layer tag and the one analytics event that
 * were recorded.
 */
package fr.ixvator.features.adoptions.tracking.old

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
class AdOptionPaymentConfirmationTrackerTest {

    /**
     * Filled only by the single-argument send. A tag sent with a request id is dropped, so
     * single() would fail if the tracker used that overload.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()
    /**
     * Each entry is an event name paired with its bundle, kept in call order.
     */
    private val events = mutableListOf<Pair<String, Bundle?>>()

    private val tracker = AdOptionPaymentConfirmationTracker(
        object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        },
        object : AnalyticsManager {
            override fun enableAnalyticsCollection(enable: Boolean) = Unit
            override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
            override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
            override fun logEvent(name: String, data: Bundle?) {
                events += name to data
            }
        },
    )

    @Test
    fun `a confirmation with an error tags the error step of the actions path and logs the plain step`() {
        // The assertions below show where the positional arguments land: refused becomes the error
        // status, 9 the subcategory id, and the null yields the undefined category id.
        tracker.trackPaymentConfirmation(DalroTixTrackingData("offer", null, "9", false, "refused"))

        // single() also checks that exactly one tag was sent.
        val dataLayer = sent.single().toDataLayer()
        assertEquals("ad_actions", dataLayer["path"])
        assertEquals("ad_action_confirmation_error", dataLayer["step_name"])
        assertEquals("5.1", dataLayer["step_number"])
        assertEquals("final_step", dataLayer["step_status"])
        assertEquals("refused", dataLayer["error_status"])
        assertEquals("undefined", dataLayer["cat_id"])
        assertEquals("9", dataLayer["subcat_id"])
        // No ad_options key is expected in the data layer for this confirmation.
        assertEquals(null, dataLayer["ad_options"])
        val (name, bundle) = events.single()
        // The event name is the path joined to the step without the _error suffix. The error
        // itself travels in the bundle under error.
        assertEquals("ad_actions_ad_action_confirmation", name)
        assertEquals("refused", bundle?.getString("error"))
    }
}
