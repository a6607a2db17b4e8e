/*
 * Builds the forgot-password navigation graph with three steps: identity verification, then a code
 * screen, then a new-password screen. Each step moves forward by route name through navigateTo,
 * which resolves the route to a node id in the current graph. Every forward and back transition
 * uses the same 500 ms tween. Results leave the graph through the callbacks passed in:
 * cancellation, snackbar events and password update success. The caller owns the
 * NavHostController, and the graph is built on that same controller.
 */
package fr.ixvator.features.forgotpassword.controller

import android.os.Bundle
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.forgotpassword.R
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition

/**
 * The animation tween used for transitions.
 */
val forgotPasswordTween: FiniteAnimationSpec<IntOffset> = tween(500)

/**
 * Forgot Password Nav Host.
 *
 * @param providedEmail the provided email.
 */
@Composable
fun ForgotPasswordNavHostController(
    providedEmail: String,
    dallaNoNavigator: DallaNoNavigator,
    navController: NavHostController,
    exitWithResultCanceled: () -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit,
    onPasswordUpdateSuccess: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at VerifyIdentity. The route strings used below must match the routes that the
    // verifyIdentity, codeCallback and newPassword builders register, or navigateTo throws.
    NavHost(
        navController = navController,
        startDestination = "VerifyIdentity",
        modifier = modifier,
        enterTransition = { enterTransition(forgotPasswordTween) },
        exitTransition = { exitTransition(forgotPasswordTween) },
        popEnterTransition = { popEnterTransition(forgotPasswordTween) },
        popExitTransition = { popExitTransition(forgotPasswordTween) }
    ) {
        // The code screen reads its arguments through the navigator's bundle key, so this key must
        // match what codeCallback expects. The request id from verification becomes the
        // DallaNoArgs requestId.
        verifyIdentity(
            providedEmail,
            exitWithResultCanceled = exitWithResultCanceled,
            navigateToCodeScreen = {
                navController.navigateTo(
                    route = "CodeCallback",
                    arguments = bundleOf(
                        dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                            requestId = it,
                            wordings = DallaNoWordingArgs(
                                titleEmail = R.string.forgot_password_email_title,
                                contentSms = R.string.forgot_password_lbc_code_validate_code_info_sms,
                                contentEmail = R.string.forgot_password_lbc_code_validate_code_info_email
                            )
                        )
                    )
                )
            },
            onSnackbarEvent = onSnackbarEvent
        )
        // Once the code is accepted, the request id and challenge are passed to NewPassword under
        // the keys arguments:requestId and arguments:challenge, which that screen must read by the
        // same names. Popping up to CodeCallback inclusively removes the code screen from the back
        // stack, so pressing back on NewPassword returns to VerifyIdentity.
        codeCallback(
            dallaNoNavigator,
            onSnackbarEvent = onSnackbarEvent,
            navigateToNewPasswordScreen = { requestId, challenge ->
                navController.navigateTo(
                    route = "NewPassword",
                    arguments = bundleOf(
                        "arguments:requestId" to requestId,
                        "arguments:challenge" to challenge
                    ),
                    navOptions = NavOptions.Builder()
                        .setPopUpTo("CodeCallback", true)
                        .build()
                )
            }
        )
        // This last step reports success through a nullable string and, like the other steps,
        // sends its messages through onSnackbarEvent.
        newPassword(onPasswordUpdateSuccess, onSnackbarEvent)
    }
}

/**
 * Same as [NavHostController.navigate], but the destination is looked up by [route] in the current graph.
 */
fun NavHostController.navigateTo(
    route: String,
    arguments: Bundle?,
    navOptions: NavOptions? = null
) {
    // findNode searches the current graph by route. If no node matches, requireNotNull throws
    // IllegalArgumentException and no navigation happens. For example, navigateTo("NewPassword",
    // args) looks up that node's id and navigates by id with the given bundle and options.
    navigate(
        resId = requireNotNull(graph.findNode(route)?.id),
        args = arguments,
        navOptions = navOptions
    )
}
