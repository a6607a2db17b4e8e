/*
 * Second holidays pager page: it shows whether the ad is bookable, then the booking request count
 * and the approval rate. The pager calls inflate, populate and clearBinding in the same way as for
 * page one, and populate returns early for another model type or without a binding. The bookable
 * flag picks the title text, the title and status icon colors, and one body color that is shared
 * by both metrics and their titles. A missing count or approval rate shows a placeholder string.
 */
package fr.ixvator.features.dashboardads.online.view.holidays

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemHolidaysPagerPageTwoBinding
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerPage
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerUiModel

class DashboardOnlineAdHolidaysItemPagerPageTwo : DashboardOnlineAdItemPagerPage {

    /**
     * Set by inflate and cleared by clearBinding; populate returns early while it is null.
     */
    private var binding: DashboardAdsOnlineItemHolidaysPagerPageTwoBinding? = null

    override fun inflate(container: ViewGroup, inflater: LayoutInflater): ViewBinding =
        DashboardAdsOnlineItemHolidaysPagerPageTwoBinding
            .inflate(
                inflater, container,
                true
            )
            .also {
                binding = it
            }

    override fun clearBinding() {
        binding = null
    }

    override fun populate(model: DashboardOnlineAdItemPagerUiModel?, onCtaClicked: (() -> Unit)?) {
        // Returns silently when the model is null or not a holidays pager model.
        val uiModel = model as? DashboardOnlineAdHolidaysItemPagerUiModel ?: return
        val pageBinding = binding ?: return
        val context = pageBinding.root.context

        // Bookable shows the enabled title in dark green with a green status icon; otherwise the
        // disabled title is red and the icon is tinted red.
        pageBinding.bookableTitle.text = context.getString(
            if (uiModel.isBookable) {
                R.string.dashboard_ads_holidays_pager_page_two_bookable_enabled_title
            } else {
                R.string.dashboard_ads_holidays_pager_page_two_bookable_disabled_title
            }
        )
        pageBinding.bookableTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (uiModel.isBookable) {
                    fr.ixvator.design.R.color.design_typography_green_dark
                } else {
                    fr.ixvator.design.R.color.design_typography_red_dark
                }
            )
        )
        pageBinding.bookableStatus.setColorFilter(
            ContextCompat.getColor(
                context,
                if (uiModel.isBookable) {
                    fr.ixvator.design.R.color.design_iconography_green_dark
                } else {
                    fr.ixvator.design.R.color.design_iconography_red_dark
                }
            )
        )

        // Black when bookable and medium grey otherwise; the same color is applied to the count,
        // the approval rate and their titles.
        val bodyColor = ContextCompat.getColor(
            context,
            if (uiModel.isBookable) {
                fr.ixvator.design.R.color.design_typography_black
            } else {
                fr.ixvator.design.R.color.design_typography_grey_medium
            }
        )

        // A null count shows the placeholder string instead of a number.
        pageBinding.bookingRequestCount.text =
            uiModel.bookingRequestCount?.toString()
                ?: context.getString(R.string.dashboard_ads_holidays_pager_page_two_metric_placeholder)
        pageBinding.bookingRequestCount.setTextColor(bodyColor)
        // The plural form follows the count, and a null count uses quantity 0: with 3 requests the
        // text is "3" and the title uses the form for 3; with null it is the placeholder and the
        // form for 0.
        pageBinding.bookingRequestCountTitle.text = context.resources.getQuantityText(
            R.plurals.dashboard_ads_holidays_pager_page_two_bookings_count_title,
            uiModel.bookingRequestCount ?: 0
        )
        pageBinding.bookingRequestCountTitle.setTextColor(bodyColor)

        // The rate arrives as a ready-made string and is shown as given, or the placeholder when
        // it is null.
        pageBinding.approvalRate.text =
            uiModel.stringApprovalRate
                ?: context.getString(R.string.dashboard_ads_holidays_pager_page_two_metric_placeholder)
        pageBinding.approvalRate.setTextColor(bodyColor)
        // Only this title's color is set here; its text is not changed by populate.
        pageBinding.approvalRateTitle.setTextColor(bodyColor)
    }
}
