/*
 * Checks that the top ad drawable is made from the spark background resource when the
 * TopAdsAllCategories flag is on and from the plain badge background when it is off. Each case
 * swaps the global remote config repository for one that answers that flag.
 */
package fr.ixvator.listing.ui

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.listing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopAdDrawableTest {

    /**
     * Keeps the repository that was in place before the test, so tearDown can put it back after
     * the tests replace this global.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    private fun badgeWith(spark: Boolean): Int {
        // Only TopAdsAllCategories is answered with the given value; every other config answers
        // its default value.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == SearchRemoteFeatureFlags.TopAdsAllCategories) spark as T else rc.defaultValue
        }
        return shadowOf(RuntimeEnvironment.getApplication().getTopAdDrawable()).createdFromResId
    }

    @Test
    fun `the top ad badge takes the spark background only when the remote flag is on`() {
        assertEquals(R.drawable.listing_topad_badge_spark_background, badgeWith(spark = true))
        assertEquals(R.drawable.listing_topad_badge_background, badgeWith(spark = false))
    }
}
