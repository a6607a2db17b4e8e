/*
 * Builds the around-me widget as a composable lambda that hosts its own navigation graph with a
 * single destination, ROUTE_ADS_AROUND_ME. The injected location navigator, ad card factory and
 * decreased-price use case are handed unchanged to TalneRexComponent, along with the caller's
 * callbacks. The component renders inside LighthouseTheme.
 */
package fr.ixvator.discovery.widgets.aroundme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import fr.ixvator.core.ad.Ad
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.libraries.adcardfactory.AdCardFactory
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import javax.inject.Inject

class TalneRexNavigatorImpl @Inject constructor(
    val searchLocationNavigator: SearchLocationNavigator,
    val adCardFactory: AdCardFactory,
    val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
) : TalneRexNavigator {

    /**
     * The callbacks are only captured here. rememberNavController runs each time the returned
     * lambda is composed, which gives that composition its own back stack, kept across
     * recompositions.
     */
    override fun newComponent(
        modifier: Modifier,
        onTalneRexSuccess: () -> Unit,
        onTalneRexLoading: () -> Unit,
        onTalneRexError: () -> Unit,
        onQuickReply: (Ad) -> Unit,
        showAd: (String, AdReferrerInfo) -> Unit,
        showDiscoveryListing: (DiscoveryListingSource) -> Unit,
        showSearchListing: (Long) -> Unit,
    ): @Composable () -> Unit = {
        val localNavController = rememberNavController()
        NavHost(navController = localNavController, startDestination = ROUTE_ADS_AROUND_ME) {
            // Uses the same constant as startDestination, so the start route always matches this
            // destination.
            composable(route = ROUTE_ADS_AROUND_ME) {
                // Dark mode is fixed off rather than read from the caller.
                LighthouseTheme(isDarkMode = false) {
                    // The caller's modifier styles this component, not the NavHost around it.
                    TalneRexComponent(
                        onTalneRexSuccess = onTalneRexSuccess,
                        onTalneRexLoading = onTalneRexLoading,
                        onTalneRexError = onTalneRexError,
                        onQuickReply = onQuickReply,
                        showAd = showAd,
                        showDiscoveryListing = showDiscoveryListing,
                        showSearchListing = showSearchListing,
                        searchLocationNavigator = searchLocationNavigator,
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        adCardFactory = adCardFactory,
                        modifier = modifier,
                    )
                }
            }
        }
    }
}
