/*
 * Holds the visibility package section of the feature packages modal: header and sub-header string
 * resources with fixed defaults, a package name and the list of package rows to show.
 */
package fr.ixvator.features.dashboardads.online.model.featurepackages

import androidx.annotation.StringRes
import fr.ixvator.features.dashboardads.R

data class VisibilityPackagesSlotUi(
    @StringRes val header: Int = R.string.dashboard_ads_feature_packages_visibility_slot_header,
    @StringRes val subHeader: Int =
        R.string.dashboard_ads_feature_packages_visibility_slot_sub_header,
    val packageName: String,
    val visibilityPackagesList: List<VisibilityPackagesTypeUi>
)
