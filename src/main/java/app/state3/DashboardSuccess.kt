/*
 * A UiState that carries a formatted date range plus dashboard, calendar and chart-overview
 * states.
 */
package app.state3

data class Success(
    val formatedDateRange: String,
    val dashboardState: DashboardState,
    val calendarState: CalendarState,
    val chartOverviewState: ChartOverviewState,
) : UiState()
