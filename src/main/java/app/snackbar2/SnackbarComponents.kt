/*
 * Compose helpers for a snackbar host and for a dialog that offers delete and dismiss actions
 * around a snackbar host state. SnackbarWithActions builds a DialogHost whose content, confirm and
 * dismiss slots are wrapped lambdas, and it styles that host with one dispatcher that the object
 * creates once.
 */
package app.snackbar2

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import app.compose.lambdas.DialogComponents
import androidx.compose.ui.Modifier
import app.snackbar.SnackbarHostState
import app.ui.messaging.ScreenLambda
import validatecode.ui.ComposableLambdaDispatcher
import adview.transports.ChannelFactory

object SnackbarComponents {

    /**
     * Created once with the object and reused on every call, so every dialog built here shares
     * this same style instance.
     */
    private val snackBarStyle = ComposableLambdaDispatcher(13)

    @Composable
    fun SnackbarHost(
        snackBarHostState: SnackbarHostState,
        modifier: Modifier = Modifier.Companion,
    ) {
        // The modifier parameter is passed through, so callers can restyle this host.
        ChannelFactory.SnackbarHost(snackBarHostState, modifier)
    }

    @Composable
    fun SnackbarWithActions(
        snackBarHostState: SnackbarHostState,
        deleteAction: () -> Unit,
        dismissAction: () -> Unit,
        modifier: Modifier = Modifier.Companion,
    ) {
        // dismissAction is passed both as the dismiss-request handler and into the dismiss slot,
        // while deleteAction goes only to the confirm slot. The null spacing, width fraction,
        // tokens and bar space values are passed explicitly.
        DialogComponents.DialogHost(
            onDismissRequest = dismissAction,
            modifier = e_2.d(modifier, 1f),
            dialogContainerSpacing = null,
            dialogContainerWidthFraction = null,
            content = ScreenContentLambda(snackBarHostState, 0),
            confirmLambda = ScreenLambda(13, deleteAction),
            dismissLambda = ScreenLambda(14, dismissAction),
            dialogTokens = null,
            systemBarSpaceValues = null,
            showHandleDecoration = false,
            dialogStyle = snackBarStyle,
        )
    }
}
