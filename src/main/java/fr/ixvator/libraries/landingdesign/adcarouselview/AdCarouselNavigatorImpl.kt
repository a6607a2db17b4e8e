/*
 * Wraps an ad carousel in a composable that owns a private nav host with one destination, so the
 * carousel's view model can live in that host's graph. The destination fetches that view model,
 * then draws the carousel inside the theme.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import javax.inject.Inject

class AdCarouselNavigatorImpl @Inject constructor(
    val listingFactoryGenerator: ListingFactoryGenerator
) : AdCarouselNavigator {

    /**
     * Each call returns a new lambda, and each place that composes it remembers its own nav
     * controller and back stack. Both callbacks are passed through unchanged.
     */
    override fun newAdCarouselComposable(
        adCarouselModel: AdCarouselModel,
        onAdClickListener: (ContentTrackingModel, String) -> Unit,
        onClickLink: (Uri?, ContentTrackingModel) -> Unit
    ): @Composable () -> Unit = {
        val navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = "ad_carousel/destination",
            route = "ad_carousel/root"
        ) {
            // The graph route "ad_carousel/root" must match the route the view-model helper looks
            // up. If they differ, the helper falls back to hiltViewModel().
            composable("ad_carousel/destination") {
                val viewModel = navController.adCarouselNavControllerViewModel<AdCarouselViewModel>(entry = it)

                LighthouseTheme(false) {
                    LandingBlocAdCarouselComposable(
                        adCarouselModel = adCarouselModel,
                        factory = listingFactoryGenerator,
                        onAdClick = onAdClickListener,
                        onClickLink = onClickLink,
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
