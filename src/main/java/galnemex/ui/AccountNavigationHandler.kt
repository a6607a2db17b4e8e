/*
 * Reacts to navigation destination changes by turning the new route into screen chrome state for
 * the target chosen by kind. The two account flows map the route to a step and ask the view model
 * for that step's progress. They then decide back button and progress bar visibility from the
 * full-screen step set. The login case matches the route against destination names, and the last
 * case stores the raw route. In the first three kinds, a null route or one that matches no step or
 * destination leaves the state unchanged.
 */
package galnemex.ui

import app.accountcreation.DallaTraViewModel
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import fr.ixvator.features.dallatra.controller.DallaTraControllerState
import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.galnemex.GalneMexProgressBarState
import fr.ixvator.features.galnemex.GalneMexProgressViewModel
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.login.controller.LoginNavHostState
import kotlinx.coroutines.flow.update
import loginnav.LoginDestination

/**
 * Kind selects the cast of target: 0 GalneMexActivity, 1 DallaTraViewModel, 2
 * LoginActivity, anything else MutableState<String?>. A wrong pairing throws ClassCastException.
 */
class AccountNavigationHandler(val kind: Int, val target: Any) {

    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        when(kind) {
            0 -> {
                val activity = target as GalneMexActivity
                val route = destination.route ?: return
                val viewModel = activity.viewModel
                val fullScreenSteps = viewModel.fullScreenSteps
                val step = GalneMexProgressViewModel.stepFromRoute(route) ?: return
                viewModel.uiState.update { state ->
                    val progress = viewModel.progressFor(step)
                    // The back button hides on full-screen steps. The bar shows only when progress
                    // is above -1 and the step is not full screen, so a progress of -1 hides the
                    // bar even on a normal step.
                    state.copy(
                        showBackButton = !fullScreenSteps.contains(step),
                        progressBarState = GalneMexProgressBarState(
                            progress,
                            progress > -1.0F && !fullScreenSteps.contains(step),
                        ),
                    )
                }
            }
            1 -> {
                val viewModel = target as DallaTraViewModel
                val route = destination.route ?: return
                val fullScreenSteps = viewModel.fullScreenSteps
                val step = DallaTraViewModel.stepFromRoute(route) ?: return
                val progress = viewModel.progressFor(step)
                // Uses the same three values as kind 0: progress, not full screen, and progress
                // above -1 while not full screen. Here they are saved to the view model's store
                // under handle:state instead of updating a flow.
                val state = DallaTraControllerState(
                    progress,
                    !fullScreenSteps.contains(step),
                    progress > -1.0F && !fullScreenSteps.contains(step),
                )
                viewModel.stateStore.save(state, "handle:state")
            }
            2 -> {
                val activity = target as LoginActivity
                val route = destination.route ?: return
                val viewModel = activity.loginViewModel
                val fullScreenDestinations = viewModel.fullScreenDestinations
                // Matching ignores case, so a route of loginlogin selects LoginLogin. The first
                // matching entry wins.
                val loginDestination = LoginDestination.entries.firstOrNull {
                    it.name.equals(route, ignoreCase = true)
                } ?: return
                // The first two flags are both true exactly when the destination's name is not in
                // the full-screen set. The third is false only on LoginLogin.
                viewModel.stateStore.save(
                    LoginNavHostState(
                        !fullScreenDestinations.contains(loginDestination.name),
                        !fullScreenDestinations.contains(loginDestination.name),
                        loginDestination != LoginDestination.LoginLogin,
                    ),
                    "handle:state",
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val routeState = target as MutableState<String?>
                // Unlike the other kinds, a null route does not return early; it is stored as
                // null.
                routeState.value = destination.route
            }
        }
    }
}
