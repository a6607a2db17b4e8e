package fr.ixvator.features.dashboardads.online.view.holidayspager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A page of the InView Pager. The page is an [ViewBinding] that must be inflated based on the [LayoutInflater]
 */
interface DashboardOnlineAdHolidaysItemPagerPage {

    /**
     * Inflate the view binding corresponding to this page.
     *
     * @param container The [ViewGroup] in which to attach the binding
     * @param inflater The [LayoutInflater] of the pager
     */
    fun inflate(container: ViewGroup, inflater: LayoutInflater): ViewBinding

    /**
     * Release the view binding
     */
    fun clearBinding()

    /**
     * Populate the current page with the given [DashboardOnlineAdHolidaysItemPagerUiModel]
     */
    fun populate(model: DashboardOnlineAdHolidaysItemPagerUiModel)
}
