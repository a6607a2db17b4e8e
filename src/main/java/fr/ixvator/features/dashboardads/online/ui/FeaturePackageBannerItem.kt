/*
 * Shows one feature-package info banner as a lazy list item, choosing which banner composable to
 * draw from a dashboard feature flag.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import fr.ixvator.config.entity.DashboardFeatureFlag
import fr.ixvator.features.dashboardads.online.model.featurepackages.DashboardFeaturePackagesInfoUi

internal class FeaturePackageBannerItem(
    private val info: DashboardFeaturePackagesInfoUi,
) {
    @Suppress("UnusedReceiverParameter")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Flag off draws FeaturePackagesInfoBanner, flag on draws QuaveZaInfoBanner, and both get
        // the same info object.
        if (!DashboardFeatureFlag.FeaturePackageNewBanner.isEnabled()) {
            FeaturePackagesInfoBanner(info)
        } else {
            QuaveZaInfoBanner(info)
        }
    }
}
