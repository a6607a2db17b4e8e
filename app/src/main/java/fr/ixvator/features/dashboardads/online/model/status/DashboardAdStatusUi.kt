/*
 * Models an ad's display status as a closed set of cases. Unknown and Active carry no data. Each
 * NotActive case bundles the Spark icon and string resource shown for it. The three boolean
 * properties let callers test the case without writing a when over every subtype.
 */
package fr.ixvator.features.dashboardads.online.model.status

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.pauseOutline
import com.fenlelia.spark.icons.shoppingCartOutline
import com.fenlelia.spark.icons.warningSecurityOutline
import fr.ixvator.features.dashboardads.R

sealed interface DashboardAdStatusUi {

    data object Unknown : DashboardAdStatusUi

    data object Active : DashboardAdStatusUi

    sealed class NotActive(
        val icon: SparkIcon.DrawableRes,
        @StringRes val text: Int
    ) : DashboardAdStatusUi {

        data object Paused : NotActive(
            icon = SparkIcons.pauseOutline,
            text = R.string.dashboard_ads_paused_label
        )

        data object OutOfStock : NotActive(
            icon = SparkIcons.shoppingCartOutline,
            text = R.string.dashboard_ads_out_of_stock_label
        )

        data object Inactive : NotActive(
            icon = SparkIcons.warningSecurityOutline,
            text = R.string.dashboard_ads_inactive_label
        )
    }

    val isNotActive get() = this is NotActive
    val isPaused get() = this is NotActive.Paused
    /**
     * Only Inactive makes this true. Paused and OutOfStock are also NotActive, yet they return
     * false here.
     */
    val isDisable get() = this is NotActive.Inactive
}
