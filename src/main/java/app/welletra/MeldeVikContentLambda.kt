/*
 * Hands the activity's conversation navigator, both booking contracts and its view model to the
 * nav host. The host also receives a nav controller that is remembered across recompositions
 * inside the theme.
 */
package app.welletra

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import fr.ixvator.features.gardalio.ui.MeldeVikActivity
import hostcalendarnav.MeldeVikNavHost
import theme.AppTheme

/**
 * Content of [MeldeVikActivity]: the host calendar navigation inside the app theme.
 */
@Composable
fun MeldeVikContent(activity: MeldeVikActivity) {
    AppTheme {
        val navController = rememberNavController()
        MeldeVikNavHost(
            navController,
            activity.conversationNavigator,
            activity.bookingHostApprovalContract,
            activity.bookingHostRefusalContract,
            activity.viewModel
        )
    }
}
