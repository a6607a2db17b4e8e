/*
 * Registers a modal navigation destination for editing an optional identifier, driven by a Hilt
 * view model whose state feeds the form and the bottom buttons. Inside it, a nested NavHost starts
 * on the edit form and moves to a success screen when the view model emits a success event. A
 * failure event shows a short snackbar instead. The main button submits until the state is marked
 * updated and closes afterwards, while the help button opens a URL from resources only before the
 * update.
 */
package fr.ixvator.features.cyrenex.ui.lucidid

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.common.extensions.openUrl
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.LucidIdEvent
import fr.ixvator.features.cyrenex.model.LucidIdState
import fr.ixvator.features.cyrenex.ui.EditLucidIdStartDestination
import fr.ixvator.features.cyrenex.viewmodel.LucidIdViewModel
import kotlinx.coroutines.flow.collectLatest

fun NavGraphBuilder.lucidIdScreen(
    onLucidIdUpdated: (String?) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    composable(
        route = EditLucidIdStartDestination,
        arguments = listOf(
            navArgument("initial_lucid_id_value") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) {
        // Scoped to this destination's back stack entry, so the form state and events outlive
        // recompositions of this block.
        val viewModel: LucidIdViewModel = hiltViewModel()
        val state = viewModel.state.collectAsState()
        // This controller only drives the inner NavHost below, so moving from the form to the
        // success screen stays inside the modal.
        val navController = rememberNavController()
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current
        // Resolved here because stringResource is composable and cannot be called from the
        // button's onClick lambda.
        val lucidIdHelpUrl = stringResource(R.string.cyrenex_lucid_id_not_exist_card_link_url)

        // The constant key starts collection once per composition of the destination and keeps
        // recomposition from restarting it. collectLatest cancels the handler still running, such
        // as a snackbar being shown, when a newer event arrives.
        LaunchedEffect(true) {
            viewModel.event.collectLatest {
                when (it) {
                    LucidIdEvent.Failure ->
                        snackbarHostState.showSnackbar(
                            message = context.resources.getString(
                                R.string.cyrenex_lucid_id_optional_update_failure_error_message,
                            ),
                            duration = SnackbarDuration.Short,
                        )
                    is LucidIdEvent.Success -> {
                        // The parent is told first, then the inner screen switches.
                        onLucidIdUpdated(it.lucidId)
                        // A saved value of "abc" builds the route suffix "/true", and a null value
                        // builds "/false". The success screen reads this as is_required_lucid_id.
                        navController.navigate(Screen.UpdateLucidIdScreen.route + "/${it.lucidId != null}")
                    }
                }
            }
        }

        ModalScaffold(
            onClose = onCloseClick,
            modifier = modifier.fillMaxSize(),
            snackbarHost = { SnackbarHost(snackbarHostState) { data -> Snackbar(data) } },
            mainButton = {
                MainBottomButton(
                    state = state.value,
                    onSubmitClick = viewModel::submit,
                    onCloseClick = onCloseClick,
                )
            },
            supportButton = {
                if (!state.value.isUpdated) {
                    // Hidden once the state is updated, so after success only the main close
                    // button remains.
                    ButtonOutlined(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.cyrenex_lucid_id_help_button),
                        onClick = {
                            context.openUrl(lucidIdHelpUrl)
                        },
                    )
                }
            },
            content = { scaffoldPadding ->
                NavHost(
                    navController = navController,
                    startDestination = Screen.EditLucidId.route,
                ) {
                    // Start destination: the form shares the same state value and view model
                    // callbacks as the bottom button.
                    composable(Screen.EditLucidId.route) {
                        EditLucidIdScreen(
                            state = state.value,
                            onSelected = viewModel::onSelectOption,
                            onLucidIdChange = viewModel::updateLucidId,
                            modifier = Modifier.padding(scaffoldPadding),
                        )
                    }
                    // The boolean path segment must match the suffix built in the success handler,
                    // or navigation finds no destination.
                    composable(
                        route = Screen.UpdateLucidIdScreen.route + "/{is_required_lucid_id}",
                        arguments = listOf(
                            navArgument("is_required_lucid_id") {
                                type = NavType.BoolType
                                defaultValue = true
                            },
                        ),
                    ) {
                        // Falls back to true when no arguments bundle is present, matching the
                        // declared default.
                        UpdateLucidIdSuccessScreen(
                            isLucidIdRequired =
                                it.arguments?.getBoolean("is_required_lucid_id") ?: true,
                            modifier = Modifier.padding(scaffoldPadding),
                        )
                    }
                }
            },
        )
    }
}

/**
 * Uses one button for both phases: before the update it shows the save label and calls submit,
 * after it shows the close label and calls close. The enabled state follows isFormValid in both
 * phases, and the button shows a loading state while isSubmitting is set.
 */
@Composable
fun MainBottomButton(
    state: LucidIdState,
    onSubmitClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        modifier = modifier.fillMaxWidth(),
        text = if (!state.isUpdated) {
            stringResource(R.string.cyrenex_lucid_id_save_button_text)
        } else {
            stringResource(R.string.cyrenex_lucid_id_close_button)
        },
        onClick = if (!state.isUpdated) {
            onSubmitClick
        } else {
            onCloseClick
        },
        enabled = state.isFormValid,
        isLoading = state.isSubmitting,
    )
}
