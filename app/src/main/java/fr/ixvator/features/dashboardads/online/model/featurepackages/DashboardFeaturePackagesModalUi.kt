package fr.ixvator.features.dashboardads.online.model.featurepackages

import androidx.annotation.StringRes

/**
 * Model for dashboard feature package list on a modal
 *
 */
data class DashboardFeaturePackagesModalUi(
    @StringRes val modalTitle: Int,
    val quaveZaSlotUi: QuaveZaSlotUi? = null,
    val visibilityPackagesSlotUi: VisibilityPackagesSlotUi? = null,
    val selectedFeaturePackageDetails: VisibilityPackagesTypeDetailUi? = null
)
