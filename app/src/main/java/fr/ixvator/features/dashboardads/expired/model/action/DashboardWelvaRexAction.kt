/*
 * A closed set of actions; because the interface is sealed, a when over them can cover all four
 * without an else branch.
 */
package fr.ixvator.features.dashboardads.expired.model.action

import fr.ixvator.features.dashboardads.expired.model.DashboardWelvaRexUi

sealed interface DashboardWelvaRexAction {
    data object GoBack : DashboardWelvaRexAction
    data object GoToAdDeposit : DashboardWelvaRexAction
    /**
     * The only action that carries data: the ad to prolong.
     */
    data class ProlongAd(val ad: DashboardWelvaRexUi) : DashboardWelvaRexAction
    data object Refresh : DashboardWelvaRexAction
}
