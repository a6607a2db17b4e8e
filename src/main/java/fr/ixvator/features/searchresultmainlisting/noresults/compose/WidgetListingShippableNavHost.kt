/*
 * Builds a navigation host with one destination for the shippable widget listing and renders its
 * root screen there. The caller's ad referrer info and search request model become the default
 * values of the destination's two arguments. The view model, screen width, listing factory
 * generator, grid state, ad view navigator and listener all go straight to the root composable.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchresultmainlisting.WidgetShippableNavigator
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.listing.viewmodel.ListingViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Callers must also opt in to ExperimentalCoroutinesApi to call this function.
 */
@ExperimentalCoroutinesApi
@Composable
public fun WidgetListingShippableNavHost(
    navController: NavHostController,
    adReferrerInfo: AdReferrerInfo,
    searchRequestModel: SearchRequestModel,
    screenWidth: Int,
    listingFactoryGenerator: ListingFactoryGenerator,
    lazyGridState: LazyGridState,
    adViewNavigator: AdViewNavigator,
    listener: WidgetShippableNavigator.Listener,
    modifier: Modifier = Modifier,
    listingViewModel: ListingViewModel = viewModel()
) {
    // The start destination is the only route registered below, so the host opens directly on the
    // listing screen.
    NavHost(
        navController = navController,
        startDestination = NavDestination.WidgetListingShippable.route,
        modifier = modifier
    ) {
        composable(
            route = NavDestination.WidgetListingShippable.route,
            arguments = listOf(
                navArgument(NavArgument.AdReferrerInfo.argument) {
                    type = NavArgument.AdReferrerInfo.type
                    // With this default, navigating to the route without arguments still carries
                    // the caller's referrer info.
                    defaultValue = adReferrerInfo
                },
                navArgument(NavArgument.SearchRequestModel.argument) {
                    type = NavArgument.SearchRequestModel.type
                    defaultValue = searchRequestModel
                }
            )
        ) {
            // The back stack entry's arguments are not read here; the root receives its inputs
            // from this function's parameters.
            WidgetListingShippableRoot(
                model = listingViewModel,
                screenWidth = screenWidth,
                listingFactoryGenerator = listingFactoryGenerator,
                adViewNavigator = adViewNavigator,
                listener = listener,
                lazyGridState = lazyGridState
            )
        }
    }
}
