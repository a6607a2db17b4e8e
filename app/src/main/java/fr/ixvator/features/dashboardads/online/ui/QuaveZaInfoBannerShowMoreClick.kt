/*
 * Forwards a no-argument click to onShowMoreInfo on the held banner info, so the callback itself
 * needs no parameters.
 */
package fr.ixvator.features.dashboardads.online.ui

import fr.ixvator.features.dashboardads.online.model.featurepackages.DashboardFeaturePackagesInfoUi

internal class QuaveZaInfoBannerShowMoreClick(
    private val featurePackagesInfo: DashboardFeaturePackagesInfoUi,
) : () -> Unit {
    override fun invoke() {
        featurePackagesInfo.onShowMoreInfo()
    }
}
