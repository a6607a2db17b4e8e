/*
 * Models the boost options offered for an online ad on the dashboard. Each subclass fixes its own
 * icon, title and description string resources, so only the eligibility status varies per
 * instance. Each subclass overrides status and passes the same value to the parent constructor, so
 * the parent's isOptionActive sees it. An option counts as active only when its status is Eligible
 * with isActive true.
 */
package fr.ixvator.features.dashboardads.online.model.options

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.Bump
import com.fenlelia.spark.icons.CameraOutline
import com.fenlelia.spark.icons.Highlight
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TopAd
import fr.ixvator.features.dashboardads.R

/**
 * Callers never supply icon, title or description. Because status is open and overridden in each
 * data class, it becomes part of that class's equals and copy.
 */
public sealed class DashboardOnlineAdBoostOptionUi(
    open val status: BoostOptionStatusUi,
    val icon: SparkIcon.DrawableRes,
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    /**
     * Example: TopAd(Eligible(isActive = false)) and TopAd(Ineligible()) both return false, and an
     * Ineligible reason never changes the result.
     */
    fun isOptionActive(): Boolean {
        return when (status) {
            // status is open, so it is read again with an explicit cast
            is BoostOptionStatusUi.Eligible -> (status as BoostOptionStatusUi.Eligible).isActive
            is BoostOptionStatusUi.Ineligible -> false
        }
    }

    data class TopAd(override val status: BoostOptionStatusUi) : DashboardOnlineAdBoostOptionUi(
        status = status,
        icon = SparkIcons.TopAd,
        title = R.string.dashboard_ads_top_ad_title,
        description = R.string.dashboard_ads_top_ad_description
    )

    /**
     * QuaveZa reuses the TopAd icon but has its own continuous top ad strings.
     */
    data class QuaveZa(override val status: BoostOptionStatusUi) : DashboardOnlineAdBoostOptionUi(
        status = status,
        icon = SparkIcons.TopAd,
        title = R.string.dashboard_ads_continuous_top_ad_title,
        description = R.string.dashboard_ads_continuous_top_ad_description
    )

    /**
     * Urgent and Highlight share one icon and differ only in their strings.
     */
    data class Urgent(override val status: BoostOptionStatusUi) : DashboardOnlineAdBoostOptionUi(
        status = status,
        icon = SparkIcons.Highlight,
        title = R.string.dashboard_ads_urgent_title,
        description = R.string.dashboard_ads_urgent_description
    )

    data class Highlight(override val status: BoostOptionStatusUi) : DashboardOnlineAdBoostOptionUi(
        status = status,
        icon = SparkIcons.Highlight,
        title = R.string.dashboard_ads_highlight_title,
        description = R.string.dashboard_ads_highlight_description
    )

    data class BumpUp(override val status: BoostOptionStatusUi) : DashboardOnlineAdBoostOptionUi(
        status = status,
        icon = SparkIcons.Bump,
        title = R.string.dashboard_ads_bump_up_title,
        description = R.string.dashboard_ads_bump_up_description
    )

    data class MorePhotos(override val status: BoostOptionStatusUi) : DashboardOnlineAdBoostOptionUi(
        status = status,
        icon = SparkIcons.CameraOutline,
        title = R.string.dashboard_ads_more_photos_title,
        description = R.string.dashboard_ads_more_photos_description
    )
}
