/*
 * Hosts a search funnel screen driven by ValroRixViewModel. It collects the UI state and wires the
 * view model's navigation events and commands to the finish and URL callbacks and to a
 * NavHostController. It then shows either a navigation graph or a loading view. The view model and
 * the controller default to a Hilt-provided instance and a remembered instance.
 */
package app.valrorix

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.search.funnel.Navigators
import app.ui.compose15.NavigationCommandHandler
import app.ui.compose15.NavigationHelpers
import fr.ixvator.features.searchfunnels.ValroRixType

val ValroRixTransition = tween<Float>(durationMillis = 300)

@Composable
fun ValroRixScreen(
    title: String,
    funnelType: ValroRixType,
    navigators: Navigators,
    finishWithSuccess: (String) -> Unit,
    finishWithFailure: () -> Unit,
    openUrl: (String) -> Unit,
    modifier: Modifier,
    viewModel: ValroRixViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController()
) {
    // Collection is tied to the lifecycle, so state updates are not gathered while the screen is
    // below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Both handlers run before the state branch, so events and commands are also collected during
    // loading. The command handler drives the same navController that the NavHost uses.
    NavigationHelpers.handleNavigationEvent(
        viewModel.navigationEventsFlow,
        finishWithSuccess,
        finishWithFailure,
        openUrl
    )
    NavigationCommandHandler.CollectNavigationCommands(
        viewModel.navigationCommands,
        navController,
        navigators.destinations
    )

    // The delegated value is copied into a local so that the branches can smart-cast it.
    when (val state = uiState) {
        is SearchState -> {
            // All four transitions are None, so moving between graph destinations happens
            // instantly.
            NavHost(
                navController = navController,
                startDestination = state.startDestination,
                modifier = modifier,
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                popEnterTransition = { EnterTransition.None },
                popExitTransition = { ExitTransition.None }
            ) {
                valroRixGraph(
                    title = title,
                    funnelType = funnelType,
                    navigators = navigators,
                    viewModel = viewModel,
                    state = state
                )
            }
        }
        LoadingState2 -> {
            // Visibility is fixed at true, so the loading view stays shown for as long as this
            // branch is composed.
            AnimatedVisibility(visible = true) {
                ValroRixLoading(modifier = modifier)
            }
        }
    }
}
