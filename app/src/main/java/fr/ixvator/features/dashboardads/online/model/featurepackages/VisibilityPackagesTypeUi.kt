package fr.ixvator.features.dashboardads.online.model.featurepackages

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A visibility package type with its quota usage and optional details.
 */
data class VisibilityPackagesTypeUi(
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val usedQuota: Long,
    val totalQuota: Long,
    val details: VisibilityPackagesTypeDetailUi? = null
)
