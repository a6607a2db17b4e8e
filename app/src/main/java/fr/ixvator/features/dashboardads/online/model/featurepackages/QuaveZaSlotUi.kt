/*
 * Describes one quota slot with header and subheader string resources, which default to the cont
 * top ads slot texts, plus used and total quota and optional visibility package details.
 */
package fr.ixvator.features.dashboardads.online.model.featurepackages

import androidx.annotation.StringRes
import fr.ixvator.features.dashboardads.R

data class QuaveZaSlotUi(
    @StringRes val header: Int = R.string.dashboard_ads_feature_packages_cont_top_ads_slot_header,
    @StringRes val subHeader: Int = R.string.dashboard_ads_feature_packages_cont_top_ads_slot_sub_header,
    val usedQuota: Long,
    val totalQuota: Long,
    val details: VisibilityPackagesTypeDetailUi? = null
)
