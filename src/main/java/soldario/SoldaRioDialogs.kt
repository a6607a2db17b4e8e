/*
 * Builds the confirm-close dialog by wrapping DialogHost with a confirm button and a fixed message
 * from string resources.
 */
package soldario

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialog.DialogConfirmButton
import dialog.DialogHost
import fr.ixvator.features.cyvaza.ui.R

internal object SoldaRioDialogs {

    /**
     * onCloseClick is passed as DialogHost's first positional argument, while onConfirmClick
     * reaches only the confirm button.
     */
    @Composable
    fun ConfirmCloseDialog(
        onConfirmClick: () -> Unit,
        onCloseClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        DialogHost(
            onCloseClick,
            modifier = modifier,
            confirmButton = { DialogConfirmButton(onClick = onConfirmClick) },
            dialogContent = dialogContent
        )
    }

    /**
     * This lambda is read each time the dialog is composed, and the message resolves through the
     * current resources.
     */
    val dialogContent: @Composable () -> Unit = {
        Text(
            text = stringResource(
                R.string.vehicle_transaction_payout_open_payment_info_message_updated
            )
        )
    }
}
