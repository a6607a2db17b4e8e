/*
 * Builds the Compose view for the password selection fragment and connects three view models: a
 * screen one, a password verifier, and an activity-scoped one. Typed text goes into a local state
 * flow that feeds both the screen view model and the verifier, and each verifier check result is
 * handed back to the screen view model. Activity password events either start form submission or
 * show a technical-error snackbar. All collections follow the view lifecycle, and the composition
 * is disposed when that lifecycle is destroyed.
 */
package fr.ixvator.features.dallatra.compose.passwordselection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.fragments.DallaTraPasswordSelectionFragment
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel.PasswordEvent
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun DallaTraPasswordSelectionFragment.setComposeContent(
    onPasswordSuccess: () -> Unit,
    onSnackbarEvent: (String, BrikkeSnackbar.Style) -> Unit,
): ComposeView =
    ComposeView(requireContext()).apply {
        // Reads viewLifecycleOwner, so this must run while the fragment's view lifecycle exists.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        // viewModels() is scoped to this fragment, while activityViewModels() is shared with the
        // host activity; both delegates resolve lazily on first access.
        val viewModel: PasswordSelectionViewModel by viewModels()
        val verifyPasswordViewModel: VerifyPasswordViewModel by viewModels()
        val activityViewModel: DallaTraViewModel by activityViewModels()

        setContent {
            val coroutineScope = rememberCoroutineScope()
            val owner = LocalLifecycleOwner.current
            // Remembered so recompositions keep the same flow; being a StateFlow, equal
            // consecutive texts are skipped and the initial empty text reaches both consumers
            // once.
            val passwordProcessor = remember { MutableStateFlow("") }
            val state: PasswordSelectionState by viewModel.state.collectAsStateWithLifecycle()
            val verifyPasswordState by verifyPasswordViewModel.state.collectAsStateWithLifecycle()

            // Keyed on the result, so it reruns on every new check result, including the first
            // value at composition.
            LaunchedEffect(verifyPasswordState.passwordCheckResult) {
                viewModel.onPasswordCheckResult(verifyPasswordState.passwordCheckResult)
            }
            // Keyed on Unit so the pipeline starts once; each text goes to the screen view model
            // before the verifier, and collection pauses below STARTED and stops when the
            // composition leaves.
            LaunchedEffect(Unit) {
                passwordProcessor
                    .onEach(viewModel::onPasswordChanged)
                    .onEach(verifyPasswordViewModel::verifyPassword)
                    .flowWithLifecycle(owner.lifecycle)
                    .launchIn(coroutineScope)
            }

            // Lets the long-lived collector below read the current string without restarting.
            val technicalErrorMessage by rememberUpdatedState(
                resources().getString(R.string.account_part_creation_technical_error),
            )
            LaunchedEffect(Unit) {
                activityViewModel.passwordEvent
                    .onEach { event ->
                        when (event) {
                            is PasswordEvent.LaunchProcess -> {
                                viewModel.onFormSubmitted(event.password, event.credentialId)
                            }

                            is PasswordEvent.TechnicalError -> {
                                onSnackbarEvent(
                                    technicalErrorMessage,
                                    BrikkeSnackbar.Style.ERROR,
                                )
                            }
                        }
                    }
                    .flowWithLifecycle(owner.lifecycle)
                    .launchIn(coroutineScope)
            }

            LighthouseTheme(
                isInHighContrastMode = false,
            ) {
                PasswordSelection(
                    state = state,
                    rules = verifyPasswordState.rules,
                    onEventConsumed = viewModel::onEventConsumed,
                    onPasswordSuccess = onPasswordSuccess,
                    onValidateClicked = activityViewModel::validatePassword,
                    onPasswordChanged = { passwordProcessor.value = it },
                    onSnackbarEvent = onSnackbarEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }
        }
    }
