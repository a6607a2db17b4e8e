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
class AdOptionsPaymentTrackerTest {

    private val tags = mutableListOf<Map<String, Any?>>()
    private val events = mutableListOf<Pair<String, Bundle?>>()

    private val domainTagger = object : DomainTagger {
        // requestId is ignored and the tag goes to the one-argument send, so either overload is
        // recorded.
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = send(domainTrackingTag)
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
    fun `the ad action payment page is tagged as the ongoing step 4 of the actions path`() {
        AdOptionsPaymentTracker(domainTagger, analyticsManager)
            .sendTagForLoadPage(DalroTixTrackingData("offer", "2", "9", hasPhotoSupBeenTaken = false))

        val tag = tags.single()
        // A fixed path, step name, step 4 and status "ongoing", then the category ids passed
        // through unchanged.
        assertEquals(
            listOf("ad_actions", "ad_action_payment", "4", "ongoing", "2", "9"),
            listOf(tag["path"], tag["step_name"], tag["step_number"], tag["step_status"], tag["cat_id"], tag["subcat_id"]),
        )
        // The event name is the path and the step name joined by an underscore.
        assertEquals("ad_actions_ad_action_payment", events.single().first)
    }
}
