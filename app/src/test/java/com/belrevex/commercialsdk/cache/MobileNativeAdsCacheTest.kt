/*
 * Tests a native ad cache that keeps its ads in a retained fragment, found on the activity by its
 * tag. Ads waiting in pendingAds are pinned to positions in the order the positions ask, and a
 * position keeps its ad on later calls. A position that asks once no ad is left gets null. A
 * second cache made with the same activity and tag finds the same fragment and so the same pinned
 * ads.
 */
package com.belrevex.commercialsdk.cache

import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.model.AdData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MobileNativeAdsCacheTest {

    /**
     * A minimal AdData whose type defaults to DFP; as a data class it lets the test compare ads by
     * value.
     */
    private data class Ad(override val data: String?, override val adType: AdData.AdType? = AdData.AdType.DFP) : AdData

    @Test
    fun `queued ads are pinned to the positions that ask first, and a second cache under the tag finds them`() {
        // setup takes the activity through creation and start before the cache is given it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cache = MobileNativeAdsCache(activity, "native_ads")
        cache.retainedFragment!!.pendingAds.addAll(listOf(Ad("a"), Ad("b")))

        // hasAd stays false until getAd has pinned an ad to that position.
        assertFalse(cache.hasAd(3))
        assertEquals(Ad("a"), cache.getAd(3))
        assertEquals(Ad("a"), cache.getAd(3))
        assertEquals(Ad("b"), cache.getAd(5))
        // The queue is empty after two positions, so position 7 gets null and hasAd stays false
        // for it.
        assertNull(cache.getAd(7))
        assertTrue(cache.hasAd(5))
        assertFalse(cache.hasAd(7))

        val recreated = MobileNativeAdsCache(activity, "native_ads")
        assertSame(cache.retainedFragment, recreated.retainedFragment)
        assertEquals(Ad("a"), recreated.getAd(3))
    }
}
