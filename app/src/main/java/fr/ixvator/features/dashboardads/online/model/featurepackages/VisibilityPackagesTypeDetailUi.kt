/*
 * Holds the detail content for one feature package: header and description string resources, and a
 * button title that defaults to a fixed string.
 */
package fr.ixvator.features.dashboardads.online.model.featurepackages

import androidx.annotation.StringRes
import fr.ixvator.features.dashboardads.R

data class VisibilityPackagesTypeDetailUi(
    @StringRes val buttonTitle: Int = R.string.dashboard_ads_feature_packages_details_got_it_button_title,
    @StringRes val header: Int,
    @StringRes val description: Int
)
