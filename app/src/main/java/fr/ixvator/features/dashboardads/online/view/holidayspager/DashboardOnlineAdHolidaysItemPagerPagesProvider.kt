package fr.ixvator.features.dashboardads.online.view.holidayspager

/**
 * All the pages of the InView pager
 */
internal fun getAllDashboardOnlineAdHolidaysItemPagerPages(): List<DashboardOnlineAdHolidaysItemPagerPage> {
    // List order is the page order in the pager; each call builds new page instances with no
    // binding.
    return listOf(
        DashboardOnlineAdHolidaysItemPagerPageOne(),
        DashboardOnlineAdHolidaysItemPagerPageTwo()
    )
}
