/*
 * Shows a modal for closing a purchase dispute: a primary button asks to close it and a secondary
 * button cancels. The first overload collects UI state from the view model and routes the
 * callbacks to it. The second overload only renders from that state. When the close succeeds the
 * modal closes itself. When it fails, a snackbar offers a retry.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.composables

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel.DradeRixCloseDisputeAfterReceptionUiState

/**
 * Entry point with state: cancel records a tracking event before calling onClose, while the other
 * two callbacks go straight to view model methods.
 */
@Composable
fun DradeRixCloseDisputeAfterReceptionScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DradeRixCloseDisputeAfterReceptionViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is seen only on return.
    val uiState by viewModel.dradeRixCloseDisputeAfterReceptionUiState.collectAsStateWithLifecycle()

    DradeRixCloseDisputeAfterReceptionScreen(
        onClose = onClose,
        onCancelButtonClicked = {
            viewModel.trackDradeRixCloseDisputeAfterReceptionCancelButtonClicked()
            onClose()
        },
        onErrorSnackbarDismissed = viewModel::onErrorDismissed,
        onCloseLitigationClicked = viewModel::onCloseLitigation,
        uiState = uiState,
        modifier = modifier,
    )
}

/**
 * Stateless overload that takes every input as a parameter and holds no view model reference.
 */
@Composable
fun DradeRixCloseDisputeAfterReceptionScreen(
    onClose: () -> Unit,
    onCancelButtonClicked: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
    onCloseLitigationClicked: () -> Unit,
    uiState: DradeRixCloseDisputeAfterReceptionUiState,
    modifier: Modifier = Modifier,
) {
    // Keyed on the flag, so the effect reruns only when it changes; onClose fires on each
    // false-to-true change, including the first composition if the flag is already true.
    LaunchedEffect(uiState.isCloseLitigationSuccess) {
        if (uiState.isCloseLitigationSuccess) {
            onClose()
        }
    }

    // remember keeps one host across recompositions; a new host on each pass would lose a snackbar
    // that is showing.
    val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }
    // When the failure becomes null, this block leaves composition and cancels any pending
    // showSnackbar.
    uiState.isCloseLitigationFailure?.let {
        val message = stringResource(R.string.p2p_purchase_incident_solved_error)
        val actionLabel = stringResource(R.string.p2p_purchase_incident_solved_retry)
        // Keyed on the error id so each new failure shows the snackbar again
        LaunchedEffect(it.id) {
            // showSnackbar suspends until the snackbar ends, giving ActionPerformed for a retry
            // tap and Dismissed otherwise, for example after the long timeout.
            when (
                snackbarHostState.showSnackbar(
                    message,
                    actionLabel = actionLabel,
                    withDismissAction = false,
                    duration = SnackbarDuration.Long,
                )
            ) {
                // Retry calls the same close path as the primary button.
                SnackbarResult.ActionPerformed -> onCloseLitigationClicked()
                SnackbarResult.Dismissed -> onErrorSnackbarDismissed()
            }
        }
    }

    // The primary button shows its loading state while isCloseLitigationLoading is true.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) { Snackbar(it) } },
        primaryAction = { modifier ->
            ButtonFilled(
                modifier = modifier,
                text = stringResource(id = R.string.p2p_purchase_incident_solved_cta),
                onClick = {
                    onCloseLitigationClicked()
                },
                loading = uiState.isCloseLitigationLoading,
                intent = ButtonIntent.Main,
            )
        },
        secondaryAction = { modifier ->
            ButtonOutlined(
                modifier = modifier,
                onClick = {
                    onCancelButtonClicked()
                },
                text = stringResource(id = R.string.p2p_purchase_incident_solved_cta_cancel),
            )
        },
    ) {}
}
