/*
 * Implements RecentSearchesNavigator by drawing the recent-searches navigation host. It hands the
 * host the injected formatter along with the caller's filter, click callback, modifier and
 * padding.
 */
package fr.ixvator.features.recentsearches.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.features.recentsearches.formatter.RecentSearchFormatter
import javax.inject.Inject

class RecentSearchesNavigatorImpl @Inject constructor(
    val recentSearchFormatter: RecentSearchFormatter,
) : RecentSearchesNavigator {
    @Composable
    override fun Composable(
        filter: RecentSearchesNavigator.Filter?,
        onClick: (SearchRequestModel) -> Unit,
        modifier: Modifier,
        innerPadding: PaddingValues
    ) {
        // rememberNavController keeps the same controller across recompositions of this call, so
        // navigation state is not reset when the parent redraws. Each separate call site in the
        // composition gets its own controller.
        val navController: NavHostController = rememberNavController()
        RecentSearchesNavHost(
            filter = filter,
            formatter = recentSearchFormatter,
            onClick = onClick,
            navController = navController,
            modifier = modifier,
            innerPadding = innerPadding,
        )
    }
}
