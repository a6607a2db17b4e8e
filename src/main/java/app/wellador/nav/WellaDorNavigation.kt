/*
 * Builds a Compose screen of lead stats with one pager page for each contact source that has data.
 * Stats are collected from the view model as lifecycle-aware state. The source list is narrowed to
 * the sources present in the stats. The pager, snackbar state and navigation objects are then
 * passed to WellaDorContent inside a Scaffold with a back-enabled top bar.
 */
package app.wellador.nav

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.wellador.navigator.WellaDorNavigator
import app.contacts.ContactType
import app.coroutines.steps.LeadStatsViewModel
import app.sources.ContactSource

abstract class WellaDorNavigation {
    companion object {
        /**
         * JvmStatic lets Java code call Screen as a static method on WellaDorNavigation.
         */
        @JvmStatic
        @Composable
        fun Screen(
            wellaDorNavigator: WellaDorNavigator,
            onBackPressed: Function0<Unit>,
            navController: NavController,
            originTab: ContactType,
            modifier: Modifier = Modifier,
            viewModel: LeadStatsViewModel = hiltViewModel()
        ) {
            // Collection pauses while the lifecycle is below STARTED.
            val tabs = viewModel.stats.collectAsStateWithLifecycle().value
            val sources = remember { ContactSource.entries }

            // Recomputed only when the per-source data changes
            val visibleSources = remember(tabs.sourcesData) {
                // The filter keeps the enum declaration order. For example, if sourcesData holds
                // two of the sources, the pager shows exactly those two, in enum order.
                derivedStateOf { sources.filter { tabs.sourcesData.containsKey(it) } }
            }
            // The pageCount lambda reads visibleSources, so the page count follows the filtered
            // list.
            val pagerState = rememberPagerState(pageCount = { visibleSources.value.size })
            // The snackbar state is remembered across recompositions, and the same instance is
            // given to the host and to the content so messages shown by the content appear here.
            val snackbarState = remember { SnackbarHostState() }

            // The caller's modifier is applied to the scaffold only; the content starts from a
            // fresh modifier.
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = { WellaDorTopBar(onBackPressed = onBackPressed) },
                snackbarHost = { SnackbarHost(snackbarState) },
                content = { paddingValues ->
                    WellaDorContent(
                        paddingValues = paddingValues,
                        tabs = tabs,
                        pagerState = pagerState,
                        originTab = originTab,
                        visibleSources = visibleSources,
                        sources = sources,
                        snackbarState = snackbarState,
                        navController = navController,
                        wellaDorNavigator = wellaDorNavigator,
                        modifier = Modifier,
                    )
                },
            )
        }
    }
}
