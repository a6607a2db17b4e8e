/*
 * Supplies the first pager page: inflate attaches its layout to the container and keeps the
 * binding until clearBinding drops it. It shows no model data, so populate leaves the page as
 * inflated.
 */
package fr.ixvator.features.dashboardads.online.view.holidayspager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemHolidaysPagerPageOneBinding

/**
 * The first page of the InView Pager
 */
internal class DashboardOnlineAdHolidaysItemPagerPageOne : DashboardOnlineAdHolidaysItemPagerPage {

    private var binding: DashboardAdsOnlineItemHolidaysPagerPageOneBinding? = null

    override fun inflate(
        container: ViewGroup,
        inflater: LayoutInflater
    ): ViewBinding {
        // Passing true attaches the inflated root to the container at once; the same binding is
        // both kept and returned.
        return DashboardAdsOnlineItemHolidaysPagerPageOneBinding.inflate(inflater, container, true).also { binding ->
            this.binding = binding
        }
    }

    override fun clearBinding() {
        binding = null
    }

    override fun populate(model: DashboardOnlineAdHolidaysItemPagerUiModel) {
        // no-op
    }
}
