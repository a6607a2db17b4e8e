package fr.ixvator.features.adview.verticals.jobs.traveltime.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.libraries.adviewshared.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TravelTimeSectionTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `travel times read in minutes, then hours with padded minutes, then as long past four hours`() {
        val seconds = listOf<Long?>(null, 0L, 59L, 600L, 3660L, 5400L, 14399L, 14400L)
        val shown = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            if (shown.isEmpty()) seconds.forEach { shown += formatTravelTime(it) }
        }
        ShadowLooper.idleMainLooper()

        val placeholder = activity.getString(R.string.adview_job_travel_time_default_placeholder)
        assertEquals(
            listOf(
                placeholder, placeholder, "0 min", "10 min", "1 h 01", "1 h 30", "3 h 59",
                activity.getString(R.string.adview_job_travel_time_display_large),
            ),
            shown,
        )
    }
}
