/*
 * Wraps the dashboard ads bottom bar as a composable lambda with the self-promotion navigator
 * already bound, so it can be passed where a slot is expected.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.runtime.Composable
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator

internal class DashboardAdsBottomBarContent(
    private val selfPromotionNavigator: SelfPromotionNavigator,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DashboardAdsBottomBar(selfPromotionNavigator = selfPromotionNavigator)
    }
}
