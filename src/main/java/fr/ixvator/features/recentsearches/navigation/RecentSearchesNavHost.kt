/*
 * Hosts the recent-searches feature in a Compose navigation graph with a single destination, which
 * is also its start destination. The caller's filter, formatter and click callback pass straight
 * through to the RecentSearches screen. The navigation controller is supplied from outside, so the
 * caller owns its state.
 */
package fr.ixvator.features.recentsearches.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.features.recentsearches.formatter.RecentSearchFormatter
import fr.ixvator.features.recentsearches.ui.RecentSearches
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Composable
@ExperimentalCoroutinesApi
internal fun RecentSearchesNavHost(
    filter: RecentSearchesNavigator.Filter?,
    formatter: RecentSearchFormatter,
    onClick: (SearchRequestModel) -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues = PaddingValues(0.dp),
) {
    NavHost(
        navController = navController,
        startDestination = NavDestination.RecentSearches.route,
        modifier = modifier,
    ) {
        composable(NavDestination.RecentSearches.route) {
            // The host's modifier stays on NavHost, while innerPadding is applied here, only to
            // the screen's content.
            RecentSearches(
                filter = filter,
                formatter = formatter,
                onClick = onClick,
                modifier = Modifier.padding(innerPadding),
            )
        }
    }
}
