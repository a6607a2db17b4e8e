/*
 * Describes the expired-ads dashboard screen as a data fetch state, a list of wrapped listing
 * items and a refreshing flag. Although this is a data class, it writes its own equals, hashCode
 * and toString. All three work on the same three properties in the order they are declared.
 */
package app.ui.marker

import app.status3.DataFetchState
import app.status3.DataFetchStateIdle
import immutable.EmptyImmutableList
import kotlinx.collections.immutable.ImmutableList

internal data class DashboardExpiredAdsScreenState(
    val dataFetchState: DataFetchState,
    val dashboardExpiredAdsList: ImmutableList<DashboardWelvaRexUiItem>,
    val isRefreshing: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardExpiredAdsScreenState) return false

        // The comparisons run in declaration order and return false at the first mismatch, so the
        // list is compared only when the fetch states are equal.
        if (this.dataFetchState != other.dataFetchState) return false
        if (this.dashboardExpiredAdsList != other.dashboardExpiredAdsList) return false
        if (this.isRefreshing != other.isRefreshing) return false

        return true
    }

    /**
     * The hash folds with multiplier 31: for hashes a, b and flag c, it gives (a*31+b)*31+c.
     */
    override fun hashCode(): Int =
        (((dataFetchState.hashCode() * 31 + dashboardExpiredAdsList.hashCode()) * 31)
            + isRefreshing.hashCode())

    override fun toString(): String =
        "DashboardExpiredAdsScreenState(dataFetchState=$dataFetchState, dashboardExpiredAdsList=$dashboardExpiredAdsList, isRefreshing=$isRefreshing)"

    companion object {
        /**
         * This is the initial screen: the fetch is idle, there are no items, and no refresh is
         * running.
         */
        val DEFAULT: DashboardExpiredAdsScreenState =
            DashboardExpiredAdsScreenState(
                dataFetchState = DataFetchStateIdle,
                dashboardExpiredAdsList = EmptyImmutableList,
                isRefreshing = false
            )
    }
}
