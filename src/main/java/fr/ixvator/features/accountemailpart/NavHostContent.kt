/*
 * Builds a two-destination navigation graph, with EmailInput as the start and CodeCallback as the
 * second screen. When the input screen asks to verify an email, the graph navigates to
 * CodeCallback with a DallaNoArgs bundle that carries the request id and the wordings. When the
 * code step succeeds, the graph returns to EmailInput and stores a DallaNoResult.Success with the
 * request id and challenge in that entry's savedStateHandle under host.dallaNoResultKey. All four
 * transitions use the same host tween.
 */
package fr.ixvator.features.accountemailpart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition

@Composable
internal fun NavHostContent(
    navHostController: NavHostController,
    modifier: Modifier,
    host: AccountEmailPartNavHost,
    onSnackbarEvent: (SnackbarEvent) -> Unit
) {
    // The start destination EmailInput is also the route that the success handler pops back to and
    // writes its result into.
    NavHost(
        navController = navHostController,
        startDestination = "EmailInput",
        modifier = modifier,
        enterTransition = { enterTransition(host.phoneNumberBottomSheetTween) },
        exitTransition = { exitTransition(host.phoneNumberBottomSheetTween) },
        popEnterTransition = { popEnterTransition(host.phoneNumberBottomSheetTween) },
        popExitTransition = { popExitTransition(host.phoneNumberBottomSheetTween) }
    ) {
        // On a successful code, the handler first pops back to EmailInput without removing that
        // entry, then looks it up to set the result. The order matters because getBackStackEntry
        // throws if the route is not on the back stack.
        with(host) {
            // email input
            emailInput(
                onSnackbarEvent = onSnackbarEvent,
                onVerifyEmail = { requestId, wordings ->
                    navHostController.navigateTo(
                        "CodeCallback",
                        bundleOf(
                            host.dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                                requestTypeCode = requestId,
                                wordings = wordings
                            )
                        )
                    )
                }
            )
            // code callback
            codeCallback(
                onSnackbarEvent = onSnackbarEvent,
                onCodeSuccess = { requestId: String, challenge: String ->
                    // Navigate back to the email input entry
                    navHostController.popBackStack(
                        route = "EmailInput",
                        inclusive = false
                    )

                    navHostController
                        .getBackStackEntry("EmailInput")
                        .savedStateHandle[host.dallaNoResultKey] = DallaNoResult.Success(
                        requestId = requestId,
                        challenge = challenge
                    )
                }
            )
        }
    }
}
