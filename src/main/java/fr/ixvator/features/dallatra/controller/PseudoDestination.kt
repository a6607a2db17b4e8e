/*
 * Registers the username-selection destination, whose route carries a credential id, and wires
 * UsernameSelection to its Hilt view model. User input reaches the view model as changes and
 * submissions that carry the credential id. A sign-in activity's result is reduced to a boolean
 * and passed back through onPostAuthentResult, while the remaining events go straight to the
 * caller's callbacks.
 */
package fr.ixvator.features.dallatra.controller

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallatra.usernameselection.UsernameSelection
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionViewModel
import fr.ixvator.features.beltanex.BeltaNexNavigator

/**
 * This argument key is shared by the route template and the bundle lookup, so both must use this
 * constant.
 */
internal const val CREDENTIAL_ID_ARG_NAME = "credentialId"

internal fun NavGraphBuilder.pseudoSelection(
    beltaNexNavigator: BeltaNexNavigator,
    onUsernameSuccess: () -> Unit,
    onVisitCguClicked: (String) -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit
) {
    composable(route = "PseudoSelection/{$CREDENTIAL_ID_ARG_NAME}") { backStackEntry ->
        val viewModel: UsernameSelectionViewModel = hiltViewModel()
        val state = viewModel.state.collectAsState()
        val credentialId =
            remember {
                // The argument is read once per entry inside remember. A missing bundle throws
                // IllegalArgumentException and a missing string throws IllegalStateException, so
                // navigating here requires a concrete value in the route path.
                val arguments = requireNotNull(backStackEntry.arguments)
                checkNotNull(arguments.getString(CREDENTIAL_ID_ARG_NAME)) {
                    "$CREDENTIAL_ID_ARG_NAME string value is required but not present in the bundle."
                }
            }

        fun onSignInSuccess(result: ActivityResult) {
            // Missing result data and a missing extra both yield false, so only an explicit true
            // extra counts as success.
            val success =
                result.data?.getBooleanExtra(
                    "EXTRA_PROCESS_RESULT",
                    false
                ) ?: false
            viewModel.onPostAuthentResult(success)
        }

        UsernameSelection(
            state = state.value,
            beltaNexNavigator = beltaNexNavigator,
            onEditSuccess = onUsernameSuccess,
            onEventConsumed = viewModel::onEventConsumed,
            onNewUsername = { newUsername ->
                viewModel.onFormSubmitted(newUsername, credentialId)
            },
            onUsernameChanged = viewModel::onUsernameChanged,
            onVisitCguClicked = onVisitCguClicked,
            onSnackbarEvent = onSnackbarEvent,
            onSignInSuccess = ::onSignInSuccess,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }
}
