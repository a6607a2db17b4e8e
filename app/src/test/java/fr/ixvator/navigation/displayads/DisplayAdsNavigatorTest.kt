/*
 * Checks both newIntent overloads of DisplayAdsNavigator. One takes an ad id and the other a list
 * position plus referrer info. Both target the same activity class, and the two kinds differ in
 * whether ARG_AD_ID_KEY is present.
 */
package fr.ixvator.navigation.displayads

import android.content.Context
import app.search.route.TrackingSource
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.navigation.displayads.DisplayAdsNavigator.Companion.ARG_AD_ID_KEY
import fr.ixvator.navigation.displayads.DisplayAdsNavigator.Companion.ARG_AD_REFERRER_KEY
import fr.ixvator.navigation.displayads.DisplayAdsNavigator.Companion.ARG_POSITION_KEY
import fr.ixvator.navigation.displayads.DisplayAdsNavigator.Companion.ARG_SOURCE_KEY
import fr.ixvator.navigation.displayads.DisplayAdsNavigator.Companion.DISPLAY_ADS_ACTIVITY_CLASS_NAME
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DisplayAdsNavigatorTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `an ad id intent opens the ads display at position 0 and a position intent carries no ad id`() {
        val referrer = AdReferrerInfo(3, TrackingSource.LISTING, AdReferrerInfo.Type.Search, AdReferrerInfo.Info.Listing, null)

        // This call passes SAVED_ADS, but only the id and the position are checked for it.
        val byId = DisplayAdsNavigator().newIntent(context, AdSource.SAVED_ADS, "ad-1")
        val byPosition = DisplayAdsNavigator().newIntent(context, AdSource.SEARCH_RESULTS, 3, referrer)

        assertEquals(DISPLAY_ADS_ACTIVITY_CLASS_NAME, byId.component?.className)
        assertEquals("ad-1", byId.getStringExtra(ARG_AD_ID_KEY))
        // The position is stored as a serializable Integer, and an id intent carries 0 rather than
        // no position.
        assertEquals(0, byId.getSerializableExtra(ARG_POSITION_KEY))
        assertEquals(AdSource.SEARCH_RESULTS, byPosition.getParcelableExtra<AdSource>(ARG_SOURCE_KEY))
        assertEquals(3, byPosition.getSerializableExtra(ARG_POSITION_KEY))
        assertEquals(referrer, byPosition.getParcelableExtra<AdReferrerInfo>(ARG_AD_REFERRER_KEY))
        // The position intent has no id extra, which is what tells it apart from an id intent.
        assertNull(byPosition.getStringExtra(ARG_AD_ID_KEY))
    }
}
