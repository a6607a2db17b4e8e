/*
 * Builds the Compose view for a fragment's username selection screen, wiring a fragment-scoped
 * view model and an activity-scoped shared view model to the UsernameSelection composable. Events
 * from the shared model's pseudo event flow either show an error snackbar or pass the chosen
 * pseudo and credential id to the screen model's form submission. Username edits, event
 * consumption and post-authentication results go to the screen model, while form validation and
 * navigation to the summary go to the shared model.
 */
package fr.ixvator.features.dallatra.compose.usernameselection

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.fragments.DallaTraPseudoSelectionFragment
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel
import fr.ixvator.features.beltanex.BeltaNexNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun DallaTraPseudoSelectionFragment.setComposeContent(
    beltaNexNavigator: BeltaNexNavigator,
    onSnackbarEvent: (Int, BrikkeSnackbar.Style) -> Unit,
): ComposeView =
    ComposeView(requireContext()).apply {
        // Disposing the composition when the fragment's view lifecycle is destroyed ties the
        // compose tree to the view rather than the fragment, so a new view gets a fresh
        // composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        val viewModel: UsernameSelectionViewModel by viewModels()
        // Activity-scoped, so this is the instance other fragments of the same activity see, while
        // the screen model above lives only as long as this fragment.
        val sharedViewModel: DallaTraViewModel by activityViewModels()

        setContent {
            val coroutineScope = rememberCoroutineScope()
            val lifecycleOwner = LocalLifecycleOwner.current
            val state by viewModel.state.collectAsStateWithLifecycle()

            // Keyed on the lifecycle owner; the collecting job is launched in the remembered
            // composition scope, so it ends when the composition is disposed rather than when this
            // effect restarts.
            LaunchedEffect(key1 = lifecycleOwner) {
                sharedViewModel.pseudoEvent
                    .onEach { event ->
                        when (event) {
                            is DallaTraViewModel.PseudoEvent.TechnicalError ->
                                onSnackbarEvent.invoke(
                                    R.string.account_part_creation_technical_error,
                                    BrikkeSnackbar.Style.ERROR
                                )

                            is DallaTraViewModel.PseudoEvent.LaunchProcess ->
                                viewModel.onFormSubmitted(
                                    event.pseudo,
                                    event.credentialId,
                                )
                        }
                    }.launchIn(coroutineScope)
            }

            LighthouseTheme {
                UsernameSelection(
                    state = state,
                    beltaNexNavigator = beltaNexNavigator,
                    goToSummary = sharedViewModel::goToSummary,
                    onEventConsumed = viewModel::onEventConsumed,
                    validateForm = sharedViewModel::validatePseudo,
                    onUsernameChanged = viewModel::onUsernameChanged,
                    onSnackbarEvent = onSnackbarEvent,
                    onPostAuthentResult = { result ->
                        viewModel.onPostAuthentResult(
                            result.data?.getBooleanExtra(
                                "EXTRA_PROCESS_RESULT",
                                false
                            ) ?: false
                        )
                    },
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    }
