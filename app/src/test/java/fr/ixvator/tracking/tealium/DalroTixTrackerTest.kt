package fr.ixvator.tracking.tealium

import android.os.Bundle
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DalroTixTrackerTest {

    private class FakeTagger : TealiumTagger {
        val sent = mutableListOf<TealiumTag>()
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    private class FakeAnalytics : AnalyticsManager {
        val events = mutableListOf<Pair<String, Bundle?>>()
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
        override fun logEvent(name: String, data: Bundle?) { events += name to data }
    }

    private class PayTracker(tagger: TealiumTagger, analytics: AnalyticsManager) : DalroTixTracker(tagger, analytics) {
        override val path = DalroTixPath.OPTIONS
        override val stepName = "pay"
        override val stepNumber = "3"
        override val stepStatus = "done"
    }

    @Test
    fun `a failed load tags the error step and logs the plain step event with the error`() {
        val tagger = FakeTagger()
        val analytics = FakeAnalytics()

        PayTracker(tagger, analytics).sendTagForLoadPage(
            DalroTixTrackingData(adTypeLabel = null, rootCategoryId = null, categoryId = "9", hasPhotoSupBeenTaken = false, errorValue = "timeout"),
        )

        val layer = tagger.sent.single().dataLayer
        assertEquals("pay_error", layer["step_name"])
        assertEquals("timeout", layer["error_status"])
        assertEquals("undefined", layer["cat_id"])
        assertEquals("9", layer["subcat_id"])
        assertEquals("undefined", layer["ad_type"])
        assertFalse(layer.containsKey("options"))
        val (name, bundle) = analytics.events.single()
        assertEquals("ad_options_pay", name)
        assertEquals("undefined", bundle!!.getString("category"))
        assertEquals("timeout", bundle.getString("error"))
    }
}
