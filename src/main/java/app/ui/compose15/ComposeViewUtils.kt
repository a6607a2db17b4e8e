/*
 * Provides a Compose entry point that hosts the recent-searches navigation graph, plus two small
 * View helpers that expose a view, or its ancestors, as sequences. The route builds a NavHost on
 * the caller's controller and starts it at the recent-searches destination. It passes its
 * dependencies straight into the graph builder.
 */
package app.ui.compose15

import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.adalert.AdAlertNavigation
import app.references.SearchCriteriaFormatter
import ad.viewmodel.flow.CallbackAdapter
import app.search.SearchDestination
import app.search.recentSearchesGraph

/**
 * The caller owns navController, so back-stack state lives outside this composable.
 */
@Composable
fun RecentSearchesRoute(
    adAlertNavigation: AdAlertNavigation,
    searchFormatter: SearchCriteriaFormatter,
    adAlertsNavigator: CallbackAdapter,
    navController: NavHostController,
    insets: l0.x0_2,
) {
    NavHost(
        navController = navController,
        startDestination = SearchDestination.RecentSearches.route,
        modifier = Modifier,
    ) {
        // Each argument is forwarded unchanged, so every screen the graph registers shares the
        // same navigation callbacks, formatter and insets.
        recentSearchesGraph(
            adAlertNavigation = adAlertNavigation,
            searchFormatter = searchFormatter,
            adAlertsNavigator = adAlertsNavigator,
            insets = insets,
        )
    }
}

// Lazily built sequence starting with this view.
@Suppress("NOTHING_TO_INLINE")
internal inline fun View.wrapViewForCompose(): Sequence<View> = sequence { yield(this@wrapViewForCompose) }

// Walks up the parent chain, starting at this view's parent.
@Suppress("NOTHING_TO_INLINE")
internal inline fun View.getParentOwner(): Sequence<ViewParent> = generateSequence(parent) { it.parent }
