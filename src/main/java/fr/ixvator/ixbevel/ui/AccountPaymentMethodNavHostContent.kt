/*
 * Sets up a navigation graph that starts at "Dashboard", with both destinations supplied by the
 * host. When the dashboard asks for a code, the app goes to "CodeCallback" and passes along the
 * purpose and the arguments. When that screen exits, the back stack returns to Dashboard, and a
 * success result carrying the same purpose is written into Dashboard's saved state. Snackbar
 * events from both screens go to one shared callback.
 */
package fr.ixvator.ixbevel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.fenlelia.spark.components.snackbars.SnackbarColors
import fr.ixvator.features.dallano.args.DallaNoResult

class AccountPaymentMethodNavHostContent(
    private val navController: NavHostController,
    private val modifier: Modifier,
    private val host: AccountPaymentMethodNavHost,
    private val onSnackBarEvent: (snackBarMessage: String, status: SnackbarColors) -> Unit
) {

    /**
     * Being an operator, invoke lets callers run an instance as content() from inside a
     * composition.
     */
    @Composable
    operator fun invoke() {
        // Routes are plain strings, so the start route and the routes used below must match the
        // routes the graph registers exactly.
        NavHost(
            navController = navController,
            startDestination = "Dashboard",
            modifier = modifier
        ) {
            with(host) {
                // The purpose and the arguments go into one bundle, so the CodeCallback
                // destination receives both together.
                dashboard(
                    scope = this@NavHost,
                    onSnackBarEvent = onSnackBarEvent,
                    launchDallaNo = { args, purpose ->
                        navController.navigateTo(
                            destination = "CodeCallback",
                            arguments = bundleOf(
                                "argument:purpose" to purpose,
                                dallaNoNavigator.dallaNoArgsBundleKey to args
                            )
                        )
                    }
                )
                // Popping with inclusive=false keeps the Dashboard entry, so
                // getBackStackEntry("Dashboard") can find it afterwards. If Dashboard were not on
                // the stack, that call would throw.
                codeCallback(
                    scope = this@NavHost,
                    onSnackBarEvent = onSnackBarEvent,
                    exit = { requestId, challenge, purpose ->
                        // Return to the dashboard and hand it the code result
                        navController.popBackStack(
                            route = "Dashboard",
                            inclusive = false
                        )
                        navController.getBackStackEntry("Dashboard")
                            .savedStateHandle.set(
                                "argument:dallaNoResult",
                                AccountPaymentMethodNavHost.DallaNoResultWithPurpose(
                                    purpose = purpose,
                                    result = DallaNoResult.Success(
                                        requestId = requestId,
                                        challenge = challenge
                                    )
                                )
                            )
                    }
                )
            }
        }
    }
}
