/*
 * Composable that collects a stream of navigation events and hands each one to a DeepLinkLauncher
 * built from the given context, result holder and intent factories. The effect is keyed on the
 * flow alone, so only a new flow restarts collection; a context or lambdas passed in later
 * recompositions are not seen by the running launcher.
 */
package app.dradelin

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.common.NavigationEvent
import fr.ixvator.libraries.deeplinkcore.DeepLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("LongParameterList")
@Composable
fun DeepLinkLaunchEffect(
    flow: Flow<NavigationEvent>,
    context: Context,
    resultHolder: NavigationResultHolder,
    fallbackIntent: (url: String) -> Intent,
    adviewIntent: (adId: String) -> Intent,
    acquizIntent: (acQuizType: String) -> Intent,
    listingIntent: (categoryId: Long?) -> Intent,
    veldeNixIntent: () -> Intent,
    defaultIntent: (deepLink: DeepLink, breadcrumb: String?, listingType: String?) -> Intent,
) {
    LaunchedEffect(flow) {
        val launcher = DeepLinkLauncher(
            context = context,
            resultHolder = resultHolder,
            fallbackIntent = fallbackIntent,
            adviewIntent = adviewIntent,
            acquizIntent = acquizIntent,
            listingIntent = listingIntent,
            veldeNixIntent = veldeNixIntent,
            defaultIntent = defaultIntent,
        )
        // collectLatest would cancel a handler still running when a newer event arrives, but the
        // launcher call does not suspend, so each event is handled fully in turn.
        flow.collectLatest { event -> launcher(event) }
    }
}
