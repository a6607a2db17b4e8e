/*
 * Runs P2PEligibleCategoriesLocalCacheImpl on a file repository under Robolectric, with a clock
 * the test can set. A list that was never written reads as null. Written values read back until
 * exactly twelve hours have passed, and read as null one millisecond later.
 */
package fr.ixvator.repositories.p2pcategories.cache

import fr.ixvator.common.utils.CurrentTimeProvider
import fr.ixvator.repositories.file.FileRepositoryImpl
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PEligibleCategoriesLocalCacheImplTest {

    /**
     * The test moves this clock by hand, so expiry can be checked to the millisecond.
     */
    private class Clock(var now: Long) : CurrentTimeProvider {
        override fun getCurrentTimeMillis() = now
    }

    @Test
    fun `cached category ids are read back for twelve hours after they are written`() {
        val clock = Clock(now = 1_700_000_000_000)
        val cache = P2PEligibleCategoriesLocalCacheImpl(FileRepositoryImpl(RuntimeEnvironment.getApplication(), EventBus()), clock)
        assertNull(cache.buyerOfferCategoryIds)

        cache.buyerOfferCategoryIds = listOf("2", "3")
        cache.sellerPromiseCategoryIds = listOf("9")
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, exactly the limit, and the values still read back
        // at that point.
        clock.now += 12 * 60 * 60 * 1000L

        assertEquals(listOf("2", "3"), cache.buyerOfferCategoryIds)
        assertEquals(listOf("9"), cache.sellerPromiseCategoryIds)
        // One millisecond past the limit, the buyer list reads as null.
        clock.now += 1
        assertNull(cache.buyerOfferCategoryIds)
    }
}
