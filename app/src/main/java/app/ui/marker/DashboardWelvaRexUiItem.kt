/*
 * Wraps one DashboardWelvaRexUi so it can be used where a MarkerBase item is expected.
 */
package app.ui.marker

internal class DashboardWelvaRexUiItem(val dashboardWelvaRexUi: DashboardWelvaRexUi) : MarkerBase()
