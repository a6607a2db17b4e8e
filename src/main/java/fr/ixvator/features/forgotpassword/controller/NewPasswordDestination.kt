/*
 * Registers the "NewPassword" navigation destination, which reads a request id and a challenge
 * from its back stack arguments and shows the new-password screen. Each password edit goes to both
 * view models. The verification view model's check result is then fed back into the new-password
 * view model. Submitting sends the password together with the request id and challenge, and screen
 * snackbar styles are turned into library snackbar visuals before reaching the caller.
 */
package fr.ixvator.features.forgotpassword.controller

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPassword
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel

/**
 * Bundle keys that the navigating side must fill with string values; if either is absent, the
 * destination throws on its first composition.
 */
const val REQUEST_ID_ARG_NAME = "arguments:requestId"
const val CHALLENGE_ARG_NAME = "arguments:challenge"

/**
 * The success callback is passed straight through to the screen, while the snackbar callback only
 * ever receives visuals built here from a message and mapped colors.
 */
internal fun NavGraphBuilder.newPassword(
    onPasswordUpdateSuccess: (String) -> Unit,
    onSnackbarEvent: (snackbarVisuals: SnackbarSparkVisuals) -> Unit
) {
    composable(
        route = "NewPassword",
    ) { backStackEntry ->

        val arguments = remember { requireNotNull(backStackEntry.arguments) }

        // Read once and remembered, so recompositions reuse the value; a missing key fails through
        // error with an IllegalStateException naming the key.
        val challenge = remember {
            arguments.getString(CHALLENGE_ARG_NAME)
                ?: error("$CHALLENGE_ARG_NAME string value is required but not present in the bundle.")
        }

        val requestId = remember {
            arguments.getString(REQUEST_ID_ARG_NAME)
                ?: error("$REQUEST_ID_ARG_NAME string value is required but not present in the bundle.")
        }

        // Both view models come from hiltViewModel, which by default is scoped to this back stack
        // entry, so their state outlives recompositions.
        val newPasswordViewModel: ForgotPasswordNewPasswordViewModel = hiltViewModel()

        val state by newPasswordViewModel.state.collectAsState()

        val verifyPasswordViewModel: VerifyPasswordViewModel = hiltViewModel()

        val verifyPasswordState by verifyPasswordViewModel.state.collectAsState()

        // Inside with, onPasswordCheckResult resolves on the new-password view model.
        with(newPasswordViewModel) {
            // The effect runs when the destination enters composition and restarts whenever the
            // check result changes, so the latest result is always forwarded.
            LaunchedEffect(verifyPasswordState.passwordCheckResult) {
                onPasswordCheckResult(verifyPasswordState.passwordCheckResult)
            }
        }

        ForgotPasswordNewPassword(
            state = state,
            rules = verifyPasswordState.rules,
            onSubmitNewPassword = { newPassword ->
                newPasswordViewModel.submitPassword(
                    requestId = requestId,
                    challenge = challenge,
                    password = newPassword
                )
            },
            onPasswordChanged = { newPassword ->
                newPasswordViewModel.onPasswordChanged(password = newPassword)
                verifyPasswordViewModel.verifyPassword(newPassword)
            },
            onPasswordUpdateSuccess = onPasswordUpdateSuccess,
            onSnackbarEvent = { message: String, style: BrikkeSnackbar.Style ->
                val colors = when (style) {
                    // Each screen style picks one color set; for example, VALIDATION yields
                    // SnackbarColors.Valid.
                    BrikkeSnackbar.Style.ERROR -> SnackbarColors.Error
                    BrikkeSnackbar.Style.VALIDATION -> SnackbarColors.Valid
                    BrikkeSnackbar.Style.INFORMATION -> SnackbarColors.Default
                }
                onSnackbarEvent(
                    SnackbarSparkVisuals(
                        message = message,
                        colors = colors
                    )
                )
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }
}
