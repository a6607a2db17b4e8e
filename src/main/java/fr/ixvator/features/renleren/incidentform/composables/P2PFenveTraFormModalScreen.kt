/*
 * Renders the incident form modal from view model state. The collected state flows down into
 * P2PFenveTraFormModal, and each user action flows back either to a view model handler or to a
 * caller callback. The two link callbacks first record a tracking event on the view model, then
 * hand off to the caller, so tracking always runs before navigation.
 */
package fr.ixvator.features.renleren.incidentform.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.features.renleren.incidentform.P2PFenveTraContactFormViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Stateful entry point for the incident form modal: it binds the Hilt-provided view model to the
 * stateless P2PFenveTraFormModal, so callers only supply navigation callbacks.
 */
@Composable
fun P2PFenveTraFormModalScreen(
    onMoreSolutionsUrlClicked: () -> Unit,
    onRenteMexLinkClicked: (url: String) -> Unit,
    onIncidentSubmitted: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: P2PFenveTraContactFormViewModel = hiltViewModel()
) {
    // collectAsState subscribes to the view model's StateFlow and recomposes this screen on every
    // new emission; the delegate reads the current value.
    val fenveTraUiState by viewModel.fenveTraUiState.collectAsState()
    // The modal is drawn inside LighthouseTheme, so it takes its styling from that theme.
    LighthouseTheme {
        // Method references forward form actions directly to the view model, while
        // onIncidentSubmitted and onClose skip it entirely and leave the resulting navigation to
        // the caller.
        P2PFenveTraFormModal(
            fenveTraUiState = fenveTraUiState,
            onRetryFormClicked = viewModel::onRetry,
            onIncidentSubmitted = onIncidentSubmitted,
            onFormSubmitClicked = viewModel::submitForm,
            onFormAuthorizationUpdated = viewModel::onAuthorizationChecked,
            onFormDescriptionUpdated = viewModel::onDescriptionChanged,
            onFormDescriptionCleaned = viewModel::onDescriptionCancelled,
            onRenteMexLinkClicked = { url: String ->
                viewModel.trackOnRenteMexLinkClicked()
                onRenteMexLinkClicked(url)
            },
            onMoreSolutionsUrlClicked = {
                viewModel.trackOnMoreSolutionsUrlClicked()
                onMoreSolutionsUrlClicked()
            },
            onClose = onClose,
            modifier = modifier
        )
    }
}
