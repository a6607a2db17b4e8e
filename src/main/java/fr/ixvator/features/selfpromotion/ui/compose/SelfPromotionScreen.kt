/*
 * Shows a self-promotion banner inside a NavHost with one destination, unless the remote
 * kill-switch is on. The given adData reaches that destination as a typed navigation argument. The
 * banner's clicks become intents built with the given context by the two navigators. The partner
 * colour is used only when a remote flag is not disabled and the current user is pro.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import android.content.Context
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.config.entity.PromoteRemoteConfigs
import fr.ixvator.config.entity.PromoteRemoteFeatureFlag
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.features.selfpromotion.navigation.SelfPromotionWebViewNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.usecases.user.GetUserUseCase

@Composable
public fun SelfPromotionScreen(
    adData: AdData,
    bannerType: BannerType,
    context: Context,
    getUserUseCase: GetUserUseCase,
    homeNavigator: HomeNavigator,
    selfPromotionWebViewNavigator: SelfPromotionWebViewNavigator,
    windowSizeClass: WindowSizeClass,
) {
    // When the kill-switch is on, the screen renders nothing.
    if (PromoteRemoteConfigs.SelfPromotion.isKilled()) return
    // rememberNavController keeps the same controller across recompositions.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "garletia/{arg:ad_data}",
    ) {
        // This route matches the start destination, so the graph opens here.
        composable(
            route = "garletia/{arg:ad_data}",
            arguments = listOf(
                navArgument("arg:ad_data") {
                    type = AdData.NavigationType
                    // The start route carries no value for the argument, so this default supplies
                    // the caller's adData.
                    defaultValue = adData
                },
            )
        ) { backStackEntry ->
            LighthouseTheme(
                isDark = false,
                alwaysUsePartnerColor = !PromoteRemoteFeatureFlag.GarleTiaAlwaysUsePartColor.isDisabled() && getUserUseCase().isPro(),
            ) {
                // Deeplinks go to homeNavigator with both trailing arguments null. External URLs
                // go to the web-view navigator. The density label comes from the display's dpi.
                SelfPromotionBannerComposable(
                    bannerType = bannerType,
                    onDeeplinkClick = { deeplink ->
                        homeNavigator.newIntent(context, deeplink, null, null)
                    },
                    onExternalUrlClick = { linkTo ->
                        selfPromotionWebViewNavigator.newIntent(context, linkTo)
                    },
                    densityLabel = ImageDensity.from(context.resources.displayMetrics.densityDpi),
                    windowSizeClass = windowSizeClass,
                )
            }
        }
    }
}
