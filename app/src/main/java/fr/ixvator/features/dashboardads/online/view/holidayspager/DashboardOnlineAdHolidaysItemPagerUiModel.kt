package fr.ixvator.features.dashboardads.online.view.holidayspager

/**
 * The Ui Model of the InView Pager. It provides everything that can be shown in any of the pages
 */
data class DashboardOnlineAdHolidaysItemPagerUiModel(
    val isBookable: Boolean,
    val bookingsCount: Int,
    val stringApprovalRate: String
)
