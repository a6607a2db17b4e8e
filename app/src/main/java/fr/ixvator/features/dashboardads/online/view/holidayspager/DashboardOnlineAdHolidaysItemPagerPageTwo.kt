/*
 * Supplies the second pager page, which shows whether the ad is bookable, its bookings count and
 * its approval rate. inflate attaches the layout to the container and keeps the binding, populate
 * writes the model into that binding, and clearBinding drops it.
 */
package fr.ixvator.features.dashboardads.online.view.holidayspager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemHolidaysPagerPageTwoBinding

/**
 * The second page of the InView Pager
 */
internal class DashboardOnlineAdHolidaysItemPagerPageTwo : DashboardOnlineAdHolidaysItemPagerPage {

    private var binding: DashboardAdsOnlineItemHolidaysPagerPageTwoBinding? = null

    override fun inflate(
        container: ViewGroup,
        inflater: LayoutInflater
    ): ViewBinding {
        return DashboardAdsOnlineItemHolidaysPagerPageTwoBinding.inflate(inflater, container, true).also { binding ->
            this.binding = binding
        }
    }

    override fun clearBinding() {
        binding = null
    }

    override fun populate(model: DashboardOnlineAdHolidaysItemPagerUiModel) {
        // When populate runs before inflate or after clearBinding, binding is null and the call
        // changes nothing.
        binding?.run {
            val context = root.context
            // isBookable selects the title text, title color and status icon tint together: true
            // gives the enabled title with green shades, false the disabled title with red shades.
            bookableTitle.text = context.getString(
                if (model.isBookable) {
                    R.string.dashboard_ads_holidays_pager_page_two_bookable_enabled_title
                } else {
                    R.string.dashboard_ads_holidays_pager_page_two_bookable_disabled_title
                }
            )
            bookableTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (model.isBookable) {
                        fr.ixvator.design.R.color.design_typography_green_dark
                    } else {
                        fr.ixvator.design.R.color.design_typography_red_dark
                    }
                )
            )
            bookableStatus.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (model.isBookable) {
                        fr.ixvator.design.R.color.design_iconography_green_dark
                    } else {
                        fr.ixvator.design.R.color.design_iconography_red_dark
                    }
                )
            )
            bookingsCount.text = model.bookingsCount.toString()
            // The plural form follows the count, so a bookingsCount of 1 and one of 3 can pick
            // different label strings.
            bookingsCountTitle.text = context.resources.getQuantityText(
                R.plurals.dashboard_ads_holidays_pager_page_two_bookings_count_title,
                model.bookingsCount
            )
            // The approval rate arrives already formatted as text and is shown unchanged.
            approvalRate.text = model.stringApprovalRate
        }
    }
}
