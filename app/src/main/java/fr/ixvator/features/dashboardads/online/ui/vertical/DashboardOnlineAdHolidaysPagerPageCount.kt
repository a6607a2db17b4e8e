package fr.ixvator.features.dashboardads.online.ui.vertical

// Page count supplier for the holidays pager state.
internal object DashboardOnlineAdHolidaysPagerPageCount : Function0<Int> {
    override fun invoke(): Int = 2
}
