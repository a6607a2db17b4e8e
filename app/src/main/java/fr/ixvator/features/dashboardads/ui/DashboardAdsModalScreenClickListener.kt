package fr.ixvator.features.dashboardads.ui

import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

/**
 * Interface defining the click listeners used in [DashboardAdsModalScreen].
 */
interface DashboardAdsModalScreenClickListener {

    /**
     * Navigate back to the previous screen.
     */
    val onBack: () -> Unit

    /**
     * Handles a click on a feature package
     */
    val onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit
}
