/*
 * Shows a full-screen modal with a description text and two stacked buttons, and hands every user
 * choice back to the caller through callbacks, keeping no state of its own.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.p2pf2fpaymenttrigger.R
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

/**
 * The modal's close control and the secondary button both invoke onClose, so the caller gets one
 * callback for either way of dismissing; only the primary button reaches
 * onCancelTransactionClicked.
 */
@Composable
fun PaymentCancelFragmentScreen(
    onClose: () -> Unit,
    onCancelTransactionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The buttons sit in the bottom bar, spaced 24 dp apart, while the content slot holds only the
    // text below.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable { onClose() },
        bottomBar = {
            ModalVerticalButtons(
                isLegacy = false,
                primaryButtonType = ButtonType.Visible(
                    text = stringResource(R.string.p2p_f2f_payment_trigger_cancel_main_button),
                    onClick = { onCancelTransactionClicked() }
                ),
                secondaryButtonType = ButtonType.Visible(
                    text = stringResource(R.string.p2p_f2f_payment_trigger_cancel_secondary_button),
                    onClick = { onClose() }
                ),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            )
        }
    ) {
        Text(text = stringResource(R.string.p2p_f2f_payment_trigger_cancel_description))
    }
}
