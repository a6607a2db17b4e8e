/*
 * Inflates the first page of the holidays pager into a container and checks that the page attaches
 * its root there and that its calendar button has visible text.
 */
package fr.ixvator.features.dashboardads.online.view.holidayspager

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemHolidaysPagerPageOneBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardOnlineAdHolidaysItemPagerPageOneTest {

    @Test
    fun `the first page attaches itself to the container and its calendar button has a word`() {
        // The layout is inflated under a MaterialComponents theme wrapper, not under the bare
        // application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        val container = FrameLayout(context)

        val binding = DashboardOnlineAdHolidaysItemPagerPageOne()
            .inflate(container, LayoutInflater.from(context)) as DashboardAdsOnlineItemHolidaysPagerPageOneBinding

        // `inflate` attaches the root to the given container rather than only returning an
        // unattached view.
        assertEquals(container, binding.root.parent)
        assertTrue(binding.goToCalendarCta.text.isNotBlank())
    }
}
