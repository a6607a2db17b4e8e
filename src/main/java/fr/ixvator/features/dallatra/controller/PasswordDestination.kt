/*
 * Registers a navigation destination that reads a credential id from its route and builds the
 * password selection screen from two Hilt view models. Each keystroke goes to the selection view
 * model and also asks the verify view model to check the password. That check result is fed back
 * into the selection view model through an effect. Submitting sends the password along with the
 * credential id, and going home passes that id to the caller.
 */
package fr.ixvator.features.dallatra.controller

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
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallatra.passwordselection.PasswordSelection
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel

/**
 * Used both as the route placeholder and as the bundle key read back below, so the two always
 * match.
 */
internal const val CREDENTIAL_ID_ARG_NAME = "credentialId"

internal fun NavGraphBuilder.passwordSelection(
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit,
    onPasswordSuccess: (credentialId: String) -> Unit
) {
    // A route such as "PasswordSelection/abc" gives the string argument credentialId "abc".
    composable(
        route = "PasswordSelection/{$CREDENTIAL_ID_ARG_NAME}",
        arguments = listOf(
            navArgument(CREDENTIAL_ID_ARG_NAME) {
                type = NavType.StringType
            }
        )
    ) { backStackEntry ->
        val passwordSelectionViewModel = hiltViewModel<PasswordSelectionViewModel>()
        val passwordSelectionState by passwordSelectionViewModel.state.collectAsState()
        val verifyPasswordViewModel = hiltViewModel<VerifyPasswordViewModel>()
        // Collecting as state makes each emission recompose the screen, which also refreshes the
        // rules shown.
        val verifyPasswordState by verifyPasswordViewModel.state.collectAsState()
        val credentialId = remember {
            // A missing bundle throws IllegalArgumentException, and a missing key throws
            // IllegalStateException with the message below.
            checkNotNull(requireNotNull(backStackEntry.arguments).getString(CREDENTIAL_ID_ARG_NAME)) {
                "$CREDENTIAL_ID_ARG_NAME string value is required but not present in the bundle."
            }
        }
        // The effect reruns only when the check result changes, so an equal result emitted twice
        // in a row is forwarded once.
        LaunchedEffect(verifyPasswordState.passwordCheckResult) {
            passwordSelectionViewModel.onPasswordCheckResult(verifyPasswordState.passwordCheckResult)
        }
        // The go-home lambda is remembered per onPasswordSuccess, so it keeps its identity across
        // recompositions while the callback stays the same.
        PasswordSelection(
            state = passwordSelectionState,
            rules = verifyPasswordState.rules,
            onEventConsumed = passwordSelectionViewModel::onEventConsumed,
            onGoToHomeScreen = remember(onPasswordSuccess) { { onPasswordSuccess(credentialId) } },
            onFormSubmitted = { password ->
                passwordSelectionViewModel.onFormSubmitted(
                    password = password,
                    credentialId = credentialId
                )
            },
            onPasswordChanged = { password ->
                passwordSelectionViewModel.onPasswordChanged(password)
                verifyPasswordViewModel.verifyPassword(password)
            },
            onSnackbarEvent = onSnackbarEvent,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }
}
