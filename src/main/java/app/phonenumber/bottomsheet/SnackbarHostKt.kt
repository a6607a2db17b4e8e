/*
 * Composable that passes the host state and modifier unchanged to ChannelFactory.Host for display.
 */
package app.phonenumber.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.snackbar.SnackbarHostState
import adview.transports.ChannelFactory

/**
 * Shows the snackbars of [snackbarBarHostState] within [modifier].
 */
@Composable
fun SnackbarHost(
    snackbarBarHostState: SnackbarHostState,
    modifier: Modifier,
) {
    ChannelFactory.Host(snackbarBarHostState, modifier)
}
