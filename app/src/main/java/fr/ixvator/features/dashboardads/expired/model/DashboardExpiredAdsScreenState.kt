/*
 * Holds the immutable UI state of the expired ads screen: the fetch state, the expired ads list,
 * and whether a refresh is running.
 */
package fr.ixvator.features.dashboardads.expired.model

import fr.ixvator.features.dashboardads.ui.model.DataFetchState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DashboardExpiredAdsScreenState(
    val dataFetchState: DataFetchState = DataFetchState.Idle,
    val dashboardExpiredAdsList: ImmutableList<DashboardWelvaRexUi> = persistentListOf(),
    val isRefreshing: Boolean = false,
) {
    companion object {
        /**
         * Shared default state: Idle fetch, empty list, not refreshing.
         */
        val EMPTY = DashboardExpiredAdsScreenState()
    }
}
