/*
 * Inflates the second holidays pager page once, then populates it several times through the same
 * binding. It checks the bookable title and its colour, the bookings count with its plural title,
 * and the approval rate. After `clearBinding`, it checks that a further `populate` leaves the
 * views showing what they showed before.
 */
package fr.ixvator.features.dashboardads.online.view.holidayspager

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemHolidaysPagerPageTwoBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import fr.ixvator.design.R as DesignR

@RunWith(RobolectricTestRunner::class)
class DashboardOnlineAdHolidaysItemPagerPageTwoTest {

    /**
     * An AppCompat Light theme wrapper, so the layout's themed attributes resolve when inflated.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )

    @Test
    fun `the page shows the bookable state in its colour with the bookings and approval rate`() {
        val page = DashboardOnlineAdHolidaysItemPagerPageTwo()
        val container = FrameLayout(context)
        val binding = page.inflate(container, LayoutInflater.from(context)) as DashboardAdsOnlineItemHolidaysPagerPageTwoBinding
        // Inflating adds exactly one child to the container.
        assertEquals(1, container.childCount)

        // A seller who is not bookable gets the disabled title in dark red. Three bookings show as
        // "3", with the plural title chosen for a quantity of 3.
        page.populate(DashboardOnlineAdHolidaysItemPagerUiModel(isBookable = false, bookingsCount = 3, stringApprovalRate = "80 %"))
        assertEquals(context.getString(R.string.dashboard_ads_holidays_pager_page_two_bookable_disabled_title), binding.bookableTitle.text.toString())
        assertEquals(ContextCompat.getColor(context, DesignR.color.design_typography_red_dark), binding.bookableTitle.currentTextColor)
        assertEquals("3", binding.bookingsCount.text.toString())
        assertEquals(context.resources.getQuantityText(R.plurals.dashboard_ads_holidays_pager_page_two_bookings_count_title, 3), binding.bookingsCountTitle.text)
        assertEquals("80 %", binding.approvalRate.text.toString())

        // Populating again with a bookable model switches the title to the enabled text in dark
        // green.
        page.populate(DashboardOnlineAdHolidaysItemPagerUiModel(isBookable = true, bookingsCount = 1, stringApprovalRate = "100 %"))
        assertEquals(context.getString(R.string.dashboard_ads_holidays_pager_page_two_bookable_enabled_title), binding.bookableTitle.text.toString())
        assertEquals(ContextCompat.getColor(context, DesignR.color.design_typography_green_dark), binding.bookableTitle.currentTextColor)

        // After `clearBinding`, `populate` no longer reaches the views. The rate still shows "100
        // %" from the previous call, not "0 %".
        page.clearBinding()
        page.populate(DashboardOnlineAdHolidaysItemPagerUiModel(isBookable = false, bookingsCount = 9, stringApprovalRate = "0 %"))
        assertEquals("100 %", binding.approvalRate.text.toString())
    }
}
