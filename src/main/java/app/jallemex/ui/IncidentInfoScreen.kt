package app.jallemex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import app.ui.compose15.IconUiHelper
import app.ui.compose15.ScrollableBody
import app.ui.error.ErrorAction
import app.ui.error.FullScreenError
import app.ui.scaffold.CloseableScaffold
import app.ui.snackbar.AppSnackbarHost
import app.ui.snackbar.AppSnackbarHostState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState

/**
 * The incident info screen when a buyer can open an incident.
 *
 * @param state - ui state
 * @param onClose - Callback on user press on the close button.
 * @param onCloseAndRefresh - Callback on incident open success.
 * @param onRetry - Callback on user clicked on retry CTA button.
 * @param onErrorDismissed - Callback on user dismissed the error message.
 * @param onMoreSolutionsClicked - Callback on user clicked on more solutions link.
 * @param onOpenIncidentCtaClicked - Callback on user clicked on open an incident button.
 * @param onAuthorizationChecked - Callback on user clicked on authorization checkbox.
 * @param onDescriptionChanged - Callback on user modified the content of the description field.
 * @param onReasonSelected - Callback on user select a reason for the incident.
 */
@Composable
fun IncidentInfoScreen(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onOpenIncidentCtaClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (text: String) -> Unit,
    onReasonSelected: (reasonKey: String) -> Unit,
    state: IncidentInfoUiState.Success,
) {
    // Keyed on the flag, so the callback runs once each time it becomes true, not on every
    // recomposition; null and false do nothing.
    LaunchedEffect(state.isIncidentSubmitted) {
        if (state.isIncidentSubmitted == true) onCloseAndRefresh()
    }

    // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember {
        AppSnackbarHostState()
    }

    val errorId = state.submissionError.errorMessageId
    // The snackbar is only set up while an error message id is present; when it goes back to null,
    // the effect leaves composition and its coroutine is cancelled.
    if (errorId != null) {
        // Both strings are resolved here, outside the effect, because stringResource is composable
        // and cannot be called from the coroutine.
        val dismiss = stringResource(R.string.snackbar_dismiss)
        val errorMessage = stringResource(id = errorId)
        // Keyed on the error's id rather than its message, so the same message raised again with a
        // new id shows a new snackbar, while recompositions with an unchanged id do not show it
        // twice.
        LaunchedEffect(state.submissionError.id) {
            val result = snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = dismiss,
                duration = SnackbarDuration.Long,
            )
            // The snackbar action dismisses the error
            when (result) {
                // Timeout and swipe both report Dismissed, so either one clears the error through
                // onErrorDismissed.
                SnackbarResult.Dismissed -> onErrorDismissed()
                SnackbarResult.ActionPerformed -> onErrorDismissed()
            }
        }
    }

    CloseableScaffold(
        onClose = onClose,
        modifier = Modifier,
        snackbarHost = { AppSnackbarHost(hostState = snackbarHostState) },
        bottomBar = {
            OpenIncidentCta(
                openIncidentDetails = state.openIncidentDetails,
                onClick = onOpenIncidentCtaClicked,
            )
        },
        bottomLink = { MoreSolutionsLink(onClick = onMoreSolutionsClicked) },
    ) {
        IncidentInfoSuccessBody(
            success = state,
            onDescriptionChanged = onDescriptionChanged,
            onReasonSelected = onReasonSelected,
            onAuthorizationChecked = onAuthorizationChecked,
        )
    }
}

/**
 * @param success - the UI state to be displayed.
 * @param onDescriptionChanged - Callback on user modifies the content of the description field.
 * @param onReasonSelected - Callback on user selection changes on the reason field.
 * @param onAuthorizationChecked - Callback on user clicked on authorization checkbox.
 */
@Composable
private fun ColumnScope.IncidentInfoSuccessBody(
    success: IncidentInfoUiState.Success,
    onDescriptionChanged: (text: String) -> Unit,
    onReasonSelected: (reason: String) -> Unit,
    onAuthorizationChecked: () -> Unit,
) {
    // Starts collapsed; held only in composition, so it resets when this body leaves composition.
    val expandedReason = remember { mutableStateOf(false) }

    ScrollableBody {
        // When the reason list is null, the body stays empty: no content and no checkbox, while
        // the scaffold, bottom button and link still show.
        val reasonList = success.reasonList ?: return@ScrollableBody

        IncidentInfoContent(
            transactionId = success.transactionId,
            incident = success.incidentDetails,
            reasonList = reasonList,
            isReasonFieldExpanded = expandedReason.value,
            selectedReasonId = success.selectedReasonId,
            descriptionField = success.descriptionField,
            onDescriptionChanged = { onDescriptionChanged(it) },
            onReasonSelected = { newValue: String -> onReasonSelected(newValue) },
        )
        // Placed after the content inside the scrollable body, so it scrolls with the form.
        AuthorizationCheckbox(
            checked = success.formState.authorizationChecked,
            onAuthorizationChecked = onAuthorizationChecked,
            modifier = Modifier,
        )
    }
}

/**
 * @param modifier - The modifier to be applied to the layout.
 * @param uiState - current ui state.
 * @param onClose - Callback on user press on the close button.
 * @param onCloseAndRefresh - Callback on incident open success.
 * @param onRetry - Callback on user clicked on retry CTA button.
 * @param onErrorDismissed - Callback on user dismissed the error message.
 * @param onMoreSolutionsClicked - Callback on user clicked on more solutions link.
 * @param onRetryGetIncidentInfo - Callback on user clicked on the retry button of the error screen.
 * @param onOpenIncidentCtaClicked - Callback on user clicked on open an incident button.
 * @param onAuthorizationChecked - Callback on user clicked on authorization checkbox.
 * @param onDescriptionChanged - Callback on user modified the content of the description field.
 * @param onReasonSelected - Callback on user select a reason for the incident.
 */
@Suppress("LongParameterList")
@Composable
fun IncidentInfoState(
    uiState: IncidentInfoUiState,
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onOpenIncidentCtaClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (text: String) -> Unit,
    onRetryGetIncidentInfo: () -> Unit,
    onReasonSelected: (reason: String) -> Unit,
    modifier: Modifier,
) {
    // Undefined draws nothing; only Success reaches the scaffold, and the modifier is applied only
    // on that branch.
    when (uiState) {
        IncidentInfoUiState.Undefined -> { }
        IncidentInfoUiState.Loading -> LoadingIndicator()
        // The error screen fills the whole space and its button retries loading the incident info,
        // unlike onRetry, which retries the submission.
        IncidentInfoUiState.Error -> FullScreenError(
            modifier = Modifier.fillMaxSize(),
            imageRes = 2131231134,
            titleRes = 2132088468,
            messageRes = 2132088467,
            action = ErrorAction(labelRes = 2132088456, onClick = onRetryGetIncidentInfo),
        )
        is IncidentInfoUiState.Success -> IncidentInfoScaffold(
            onClose = onClose,
            onCloseAndRefresh = onCloseAndRefresh,
            onRetry = onRetry,
            onErrorDismissed = onErrorDismissed,
            onMoreSolutionsClicked = onMoreSolutionsClicked,
            onOpenIncidentCtaClicked = onOpenIncidentCtaClicked,
            onAuthorizationChecked = onAuthorizationChecked,
            onDescriptionChanged = onDescriptionChanged,
            onReasonSelected = onReasonSelected,
            state = uiState,
            modifier = modifier,
        )
    }
}

/**
 * Wraps the screen in a Box so the caller's modifier applies, since IncidentInfoScreen takes none.
 */
@Composable
private fun IncidentInfoScaffold(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onOpenIncidentCtaClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (text: String) -> Unit,
    onReasonSelected: (reason: String) -> Unit,
    state: IncidentInfoUiState.Success,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        IncidentInfoScreen(
            onClose = onClose,
            onCloseAndRefresh = onCloseAndRefresh,
            onRetry = onRetry,
            onErrorDismissed = onErrorDismissed,
            onMoreSolutionsClicked = onMoreSolutionsClicked,
            onOpenIncidentCtaClicked = onOpenIncidentCtaClicked,
            onAuthorizationChecked = onAuthorizationChecked,
            onDescriptionChanged = onDescriptionChanged,
            onReasonSelected = onReasonSelected,
            state = state,
        )
    }
}

/**
 * Stateless: the row shows the given value and reports clicks; the caller decides the new state.
 */
@Composable
fun AuthorizationCheckbox(
    checked: Boolean,
    onAuthorizationChecked: () -> Unit,
    modifier: Modifier,
) {
    // The click is on the whole row, so tapping the label toggles it as well.
    Row(
        modifier = modifier
            .clickable { onAuthorizationChecked() }, verticalAlignment = Alignment.CenterVertically) {
        // onClick is null so the icon takes no clicks of its own and the row alone handles the
        // tap.
        IconUiHelper.StateSection(
            state = if (checked) ToggleableState.On else ToggleableState.Off,
            onClick = null,
        )
        // Fixed 8 gap between the state icon and its label.
        HorizontalSpacer(8)
        Text(
            text = stringResource(id = R.string.incident_info_screen_authorize_and_submit_checkbox_text),
        )
    }
}
