/*
 * Wraps one pro-ads status value; toString labels it ProDashboard, not the class name.
 */
package dashboard.pro

import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType

internal data class ProDashboardState(
    val status: BeldeVikAdsStatusType
) {
    override fun toString(): String {
        return "ProDashboard(status=$status)"
    }
}
