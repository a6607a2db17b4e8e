/*
 * Either eligible with an active flag, or ineligible because of no photo or a pause.
 */
package fr.ixvator.usecases.dashboardads.model

sealed interface DashboardQuaveZaOption {
    data class Eligible(val isActive: Boolean) : DashboardQuaveZaOption
    sealed class Ineligible : DashboardQuaveZaOption {
        data object NoPhoto : Ineligible()
        data object Paused : Ineligible()
    }
}
