/*
 * Fulfils DashboardAdsModalScreenClickListener by holding the given feature-package click and back
 * callbacks as its properties.
 */
package fr.ixvator.features.dashboardads.ui

import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

internal class DashboardAdsModalClickListener(
    override val onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit,
    override val onBack: () -> Unit,
) : DashboardAdsModalScreenClickListener
