/*
 * Shows a confirmation dialog for cancelling a transaction, built from the shared dialog host,
 * option and text components. The confirm option calls onCancelTransactionClicked. The abort
 * option and any dismiss request both go to onClose, so the caller decides what closing and
 * cancelling do.
 */
package app.dialog2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.DialogComponents.DialogHost
import app.compose.lambdas.DialogComponents.DialogOption
import app.compose.lambdas.DialogComponents.DialogText
import fr.ixvator.features.p2pf2fpaymenttrigger.R

@Composable
fun CancelTransactionDialog(
    onClose: () -> Unit,
    onCancelTransactionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both options fill the width. Only the confirm option reaches onCancelTransactionClicked, so
    // dismissing the dialog from outside never cancels the transaction.
    DialogHost(
        onDismissRequest = onClose,
        modifier = modifier,
        confirmButton = {
            DialogOption(
                onClick = onCancelTransactionClicked,
                label = "Cancel",
                modifier = Modifier.fillMaxWidth(),
            )
        },
        dismissButton = {
            DialogOption(
                onClick = onClose,
                label = stringResource(id = R.string.p2p_common_abort_button),
                modifier = Modifier.fillMaxWidth()
            )
        },
    ) {
        DialogText(
            title = {
                Text(text = stringResource(id = R.string.p2p_common_cancel_title))
            },
            body = {
                Text(text = stringResource(id = R.string.p2p_common_cancel_message))
            }
        )
    }
}
