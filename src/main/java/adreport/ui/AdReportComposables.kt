package adreport.ui

import adcontrol.SponsoredAdController
import addata.SponsoredAdData
import adviews.SponsoredAdBody
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import fr.ixvator.features.adreport.ui.AdReportActivity
import liberty.LibertySponsoredAdScope

/**
 * Navigation content showing the error screen of the ad report flow.
 */
internal fun errorScreenContent(
    activity: AdReportActivity,
    isLoading: Boolean
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AdReportComponents.ErrorScreen(
        onRetry = remember(activity) { ActivityAction(activity, 1) },
        onCancel = remember(activity) { ActivityAction(activity, 2) },
        isLoading = isLoading
    )
}

/**
 * Navigation content showing the confirmation screen of the ad report flow.
 */
internal fun confirmationScreenContent(
    activity: AdReportActivity,
    isLoading: Boolean
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AdReportComponents.ConfirmationScreen(
        onClose = remember(activity) { ActivityAction(activity, 0) },
        isLoading = isLoading
    )
}

/**
 * Content rendered for a sponsored ad slot.
 */
internal fun sponsoredAdContent(
    controller: SponsoredAdController,
    flag: Boolean
): @Composable LibertySponsoredAdScope.(SponsoredAdData) -> Unit = { ad ->
    SponsoredAdBody(ad, controller, flag, 0.0f)
}
