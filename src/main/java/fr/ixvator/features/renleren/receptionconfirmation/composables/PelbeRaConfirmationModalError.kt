/*
 * Shows the error state of a modal: a full-screen box with a close button along the top and, at
 * the bottom, a snackbar with an error message and a retry action. The error composable creates
 * one SnackbarHostState and shares it with ErrorMessage. ErrorMessage only draws whatever that
 * state holds, while the LaunchedEffect decides when a snackbar is shown. Closing goes through
 * Header and retrying through the snackbar action, each handing off to the caller's callback.
 */
package fr.ixvator.features.renleren.receptionconfirmation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.receptionconfirmation.ParcelReceivedConfirmationUiState

/**
 * The error state composable for the parcel received confirmation modal.
 */
@Composable
fun PelbeRaConfirmationModalError(
    errorState: ParcelReceivedConfirmationUiState.Error,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // BottomCenter places the snackbar host at the bottom, and Header overrides this with its own
    // TopStart alignment.
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = modifier.fillMaxSize()
    ) {
        // remember keeps one host state across recompositions, so the effect and ErrorMessage act
        // on the same instance.
        val snackbarHostState = remember { SnackbarHostState() }

        // These strings are resolved here because stringResource is composable and cannot be
        // called inside the effect's coroutine.
        val errorMessage = stringResource(id = R.string.p2p_parcel_reception_confirmation_error)
        val retry = stringResource(id = R.string.p2p_parcel_reception_confirmation_retry)

        // Shows the error once per error id and retries when the snackbar action is clicked
        LaunchedEffect(key1 = errorState.id) {
            // showSnackbar suspends until the action is clicked or the snackbar is dismissed, and
            // Indefinite means it never times out; a new id cancels this call and shows the
            // snackbar again.
            val result = snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = retry,
                duration = SnackbarDuration.Indefinite
            )
            // A Dismissed result calls nothing.
            if (result == SnackbarResult.ActionPerformed) {
                onRetry()
            }
        }

        // align is only available in BoxScope, so it is passed in here, and Header adds
        // fillMaxWidth and padding after it.
        Header(onClose = onClose, modifier = Modifier.align(Alignment.TopStart))

        ErrorMessage(snackbarHostState = snackbarHostState)
    }
}

@Composable
fun Header(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Arrangement.End pushes the close button to the right end of the full-width row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.End
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.minimumTouchTargetSize()
        ) {
            Icon(
                sparkIcon = SparkIcons.Close,
                contentDescription = null
            )
        }
    }
}

@Composable
fun ErrorMessage(snackbarHostState: SnackbarHostState) {
    // Nothing is drawn until showSnackbar is called on the shared state, and the colours and shape
    // are the Material defaults.
    SnackbarHost(hostState = snackbarHostState, snackbar = { data ->
        Snackbar(
            snackbarData = data,
            contentColor = SnackbarDefaults.contentColor,
            containerColor = SnackbarDefaults.containerColor,
            actionContentColor = SnackbarDefaults.actionColor,
            shape = SnackbarDefaults.shape
        )
    })
}
