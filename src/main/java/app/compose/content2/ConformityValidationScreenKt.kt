/*
 * Shows a conformity validation flow, driven by the state the view model exposes. The screen
 * collects that state and picks one of four branches: a loading indicator, the purchase content, a
 * closeable dialog on conflict, or an icon message with a retry button on a generic error. The
 * content composable restarts an effect whenever the conformity validation changes. It shows a
 * retry snackbar once for each distinct validation error. It then renders either a closeable
 * dialog, when the purchase is already validated, or a sheet. View model callbacks are remembered
 * per view model, so they keep the same identity across recompositions.
 */
package app.compose.content2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.carousel.ComposeHelpers
import app.carousel.GenericErrorButton
import app.composables2.ComposeLambda
import app.app.compose.modifier.ModifierHelper
import app.app.deposit.compose.CloseableDialog
import app.navigation.handlers.NavigationHandler
import app.lanmetra.creation.ComposeHost
import app.app.resources.StringResources
import app.rentals.ui.SwitchedAction
import app.snackbar.SnackbarHostState
import app.ui.content.ComposeContentLambda5
import composables.SheetComponents
import fr.ixvator.features.lanmetra.R.drawable
import fr.ixvator.features.lanmetra.R.string
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationViewModel

/**
 * The view model defaults to a Hilt-provided instance, so callers only pass one when they need a
 * specific instance.
 */
@Composable
fun ConformityValidationScreen(
    onCloseConformityValidationFlow: () -> Unit,
    navigationHandler: NavigationHandler,
    startQuabeZaFlow: (ConformityValidationUiState.PurchaseInfo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ConformityValidationViewModel = hiltViewModel()
) {
    // Each new state value recomposes this function, and exactly one branch below is rendered for
    // it.
    when (val state = viewModel.uiState.collectAsState().value) {
        ConformityValidationUiState.Loading -> ComposeHost.showLoading()
        is ConformityValidationUiState.PurchaseInfo -> {
            // Wrapping the method references in remember(viewModel) keeps the lambdas stable, so
            // the content does not see new callbacks on every recomposition.
            ConformityValidationContent(
                onClose = onCloseConformityValidationFlow,
                onRetryPurchaseConformityValidation = remember(viewModel) { viewModel::onRetryPurchaseConformityValidation },
                onNavigateToConformityContactForm = navigationHandler,
                trackOnNavigateToConformityContactForm = remember(viewModel) { viewModel::trackOnConformityNotValidatedButtonClicked },
                trackOnConformityValidatedButtonClicked = remember(viewModel) { viewModel::trackOnConformityValidatedButtonClicked },
                onErrorSnackbarDismissed = remember(viewModel) { viewModel::onErrorDismissed },
                startQuabeZaFlow = remember(state, startQuabeZaFlow) {
                    // Keyed on both the state and the caller's callback, so the action is rebuilt
                    // whenever either changes and never holds a stale PurchaseInfo.
                    SwitchedAction(17, startQuabeZaFlow, state)
                },
                info = state,
                modifier = modifier
            )
        }
        is ConformityValidationUiState.Error.Conflict -> CloseableDialog(Modifier.fillMaxSize(), onCloseConformityValidationFlow)
        is ConformityValidationUiState.Error.Generic -> {
            // This retry calls onRetryConformityValidationInfo, unlike the snackbar retry, which
            // calls onRetryPurchaseConformityValidation.
            ComposeHelpers.showIconMessage(
                ModifierHelper.fillSize(Modifier.fillMaxSize()),
                drawable.ic_cancel,
                string.categories_page_generic_error_title,
                string.categories_page_generic_error_description,
                GenericErrorButton(
                    msgId = string.categories_page_generic_error_retry,
                    onClick = remember(viewModel) { viewModel::onRetryConformityValidationInfo }
                )
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
fun ConformityValidationContent(
    onClose: () -> Unit,
    onRetryPurchaseConformityValidation: () -> Unit,
    onNavigateToConformityContactForm: NavigationHandler,
    trackOnNavigateToConformityContactForm: () -> Unit,
    trackOnConformityValidatedButtonClicked: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
    startQuabeZaFlow: () -> Unit,
    info: ConformityValidationUiState.PurchaseInfo,
    modifier: Modifier = Modifier
) {
    val conformityValidation = info.conformityValidation
    // Relaunched whenever the conformity validation changes
    LaunchedEffect(conformityValidation) {
        // The coroutine runs on first composition. Any change to conformityValidation cancels it
        // and starts a new one.
        ConfirmConformityAction(info, startQuabeZaFlow = startQuabeZaFlow)
    }

    // Created once and shared between the sheet header and the snackbar coroutine, so both use the
    // same host.
    val snackbarHostState: MutableState<SnackbarHostState> = remember { mutableStateOf(SnackbarHostState()) }
    // Relaunched for each new validation error, keyed by its id
    val error = conformityValidation.validationError
    if (error != null) {
        // Both strings are resolved during composition, outside the effect, so the coroutine
        // receives plain text.
        val errorMessage = StringResources.stringResource(error.errorMessage)
        val actionMessage = StringResources.stringResource(string.categories_page_generic_error_retry)
        // An error re-emitted with the same uuid does not show a second snackbar. A new uuid
        // cancels the current one and shows a fresh one.
        LaunchedEffect(error.uuid) {
            SnackbarActionCoroutine(
                message = errorMessage,
                action = actionMessage,
                dismissAction = onErrorSnackbarDismissed,
                successAction = onRetryPurchaseConformityValidation,
                snackbarHostState = snackbarHostState
            )
        }
    }

    // The effects above still run in this branch; only the sheet is replaced by the dialog.
    if (conformityValidation.isAlreadyValidated) {
        CloseableDialog(
            size = Modifier.fillMaxSize(),
            onDismiss = onClose
        )
    } else {
        // Dismissing the sheet closes the whole flow, the same as dismissing the dialog.
        SheetComponents.renderSheet(
            onDismiss = onClose,
            modifier = modifier,
            header = ComposeContentLambda5(snackbarHostState, 11),
            content = ComposeLambdaContent(info, trackOnConformityValidatedButtonClicked, onRetryPurchaseConformityValidation, 0),
            actions = ComposeLambdaContent(trackOnNavigateToConformityContactForm, onNavigateToConformityContactForm, info),
            details = ComposeLambda(22, info)
        )
    }
}
