/*
 * Places the wallet cancel controls in an AdOptionsScaffold: the cancel top bar goes in its
 * buttons slot and the two wire transfer actions in its snackbar slot, each forwarding to a caller
 * callback.
 */
package app.ralrono.cancel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import scaffold.AdOptionsScaffold

@Composable
internal fun WalletCancelButtons(
    onCancelClick: () -> Unit,
    onWireDoneClick: () -> Unit,
    onNoWireDoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AdOptionsScaffold(
        modifier = modifier.fillMaxWidth(),
        buttons = {
            WalletCancelTopBar(onCancelClick = onCancelClick)
        },
        snackbar = {
            WalletCancelWireActions(
                onWireDoneClick = onWireDoneClick,
                onNoWireDoneClick = onNoWireDoneClick,
            )
        },
    )
}
