package beldevik

import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType

/**
 * Data class with a single status; the string form is overridden below, so equality and hashing
 * still come from status alone.
 */
public data class ProDashboardState(val status: BeldeVikAdsStatusType) {
    // Keeps the "ProDashboard" label in the string form.
    override fun toString(): String = "ProDashboard(status=$status)"
}
