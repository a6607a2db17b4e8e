/*
 * Renders the dispute-opening form from a view model's state flow. DisputeOpeningScreen collects
 * the state and passes it to one of two views. When the form is already reported, it shows a
 * progress indicator. Otherwise it shows DisputeOpeningContent, whose actions are all bound to
 * view model methods. DisputeOpeningContent watches the opening status: a success refreshes and
 * closes the flow, and an error shows a retry snackbar. It then fills the scaffold's button,
 * header and form slots.
 */
package app.elronix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpening
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormViewModel

val DisputeOpeningSpacing = 16.dp

/**
 * Shows the checked flag as On or Off, never Indeterminate. It takes no click callback, so it
 * changes only when the caller passes a new checked value.
 */
@Composable
fun AuthorizationCheckbox(
    checked: Boolean,
    modifier: Modifier
) {
    // Puts the box and its label 8 dp apart, centred vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read-only checkbox: no click handler, only reflects the state
        TriStateCheckbox(
            state = if (checked) ToggleableState.On else ToggleableState.Off,
            onClick = null,
            intent = CheckboxIntent.Main
        )
        Text(
            text = stringResource(2132088454),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.body
        )
    }
}

@Composable
internal fun DisputeOpeningScreen(
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    viewModel: DisputeOpeningFormViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val viewState by viewModel.formState.collectAsStateWithLifecycle()

    // viewState is a delegated property and cannot be smart cast, so the local val lets the first
    // branch receive the content subtype.
    when (val content = viewState) {
        is DisputeOpeningFormUiState.DisputeOpeningFormContent -> DisputeOpeningContent(
            content = content,
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onRefreshAndCloseSellerReactionFlow = onRefreshAndCloseSellerReactionFlow,
            onSeeDetails = onSeeDetails,
            onAuthorizationChecked = viewModel::onAuthorizationChecked,
            submitForm = viewModel::submitForm,
            onRetry = viewModel::onRetry,
            onErrorDismissed = viewModel::onErrorDismissed,
            onDescriptionChanged = viewModel::onDescriptionChanged,
            onDescriptionCancelled = viewModel::onDescriptionCancelled,
            onTrackDradeRixContestationSubmitForm = viewModel::trackDradeRixContestationSubmitForm,
            onTrackDradeRixContestationSeeDetails = viewModel::trackDradeRixContestationSeeDetails
        )

        // The indicator's close refreshes before closing rather than only closing.
        DisputeOpeningFormUiState.FormAlreadyReported -> SmallProgressIndicator(
            modifier = Modifier.fillMaxSize(),
            onClose = onRefreshAndCloseSellerReactionFlow
        )
    }
}

/**
 * Holds no state beyond the snackbar host; every user action leaves through a callback.
 */
@Composable
fun DisputeOpeningContent(
    content: DisputeOpeningFormUiState.DisputeOpeningFormContent,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    submitForm: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionCancelled: () -> Unit,
    onTrackDradeRixContestationSubmitForm: () -> Unit,
    onTrackDradeRixContestationSeeDetails: () -> Unit,
    modifier: Modifier = Modifier
) {
    val contestation = content.disputeOpening
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Strings are resolved here because stringResource cannot be called inside the LaunchedEffect
    // coroutine.
    val errorMessage = stringResource(2132088452)
    val retryLabel = stringResource(2132088456)

    // A successful opening refreshes and closes the flow
    if (contestation is DisputeOpening.Success) {
        // Keyed on the Success value, so refresh-and-close runs once when it appears and again
        // only if a different Success value replaces it.
        LaunchedEffect(contestation) {
            onRefreshAndCloseSellerReactionFlow()
        }
    }

    // Each new error shows a snackbar offering a retry
    if (contestation is DisputeOpening.Error) {
        // Keyed on the error id: a repeat with the same id shows nothing new, while a new id
        // cancels the running snackbar and shows another. If the state stops being Error, the
        // coroutine is cancelled and neither callback runs.
        LaunchedEffect(contestation.id) {
            // With an action label, Material3 defaults the duration to Indefinite, so this
            // suspends until the user taps retry or the snackbar is dismissed.
            val result = snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = retryLabel
            )
            // Exactly one of the two callbacks runs for each snackbar that completes.
            when (result) {
                SnackbarResult.ActionPerformed -> onRetry()
                SnackbarResult.Dismissed -> onErrorDismissed()
            }
        }
    }

    // Its close calls only onCloseSellerReactionFlow, without the refresh that success and the
    // already-reported state trigger.
    SellerReactionScaffold(
        onClose = onCloseSellerReactionFlow,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            DisputeOpeningSubmitButton(
                content = content,
                onTrackSubmitForm = onTrackDradeRixContestationSubmitForm,
                submitForm = submitForm
            )
        },
        header = {
            DisputeOpeningDetailsHeader(
                onTrackSeeDetails = onTrackDradeRixContestationSeeDetails,
                onSeeDetails = onSeeDetails
            )
        },
        content = {
            DisputeOpeningForm(
                onAuthorizationChecked = onAuthorizationChecked,
                content = content,
                onDescriptionChanged = onDescriptionChanged,
                onDescriptionCancelled = onDescriptionCancelled
            )
        }
    )
}
