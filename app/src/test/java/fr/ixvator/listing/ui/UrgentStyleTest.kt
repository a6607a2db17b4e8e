/*
 * Applies setUrgentStyle to a TextView with the TopAdsAllCategories flag on and then off. Each
 * time, the text colour must reach a contrast of at least 4.5 against the badge's background
 * colour, and with the flag on it must also be the spark urgent text colour.
 */
package fr.ixvator.listing.ui

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.listing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UrgentStyleTest {

    /**
     * Kept so tearDown can restore it, since the loop replaces the global repository.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    @Test
    fun `the urgent badge text is readable on its badge, with the spark flag on and off`() {
        for (spark in listOf(true, false)) {
            RemoteConfig.repository = object : RemoteConfigRepository {
                @Suppress("UNCHECKED_CAST")
                override fun <T> get(rc: RemoteConfig<T>): T =
                    if (rc == SearchRemoteFeatureFlags.TopAdsAllCategories) spark as T else rc.defaultValue
            }
            val badge = TextView(RuntimeEnvironment.getApplication())
            badge.setUrgentStyle()
            // The background is expected to be a GradientDrawable with a colour set; its default
            // colour is the one the contrast is measured against.
            val background = (badge.background as GradientDrawable).color!!.defaultColor
            assertTrue("spark=$spark", ColorUtils.calculateContrast(badge.currentTextColor, background) >= 4.5)
            if (spark) assertEquals(badge.context.getColor(R.color.listing_urgent_text_spark_color), badge.currentTextColor)
        }
    }
}
