/*
 * Shows a full-screen themed modal saying a payment was already triggered, with one primary
 * button. That button and the modal's close control both call the same onClose callback.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.p2pf2fpaymenttrigger.R
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import fr.ixvator.libraries.compose.theme.LighthouseTheme

val imageSize = 150.dp

/**
 * The composable does nothing on dismissal except call onClose, so the caller must close the modal
 * itself.
 */
@Composable
fun PaymentAlreadyTriggeredScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    LighthouseTheme {
        // Only the primary "understood" button appears, because the secondary slot is set to
        // NotVisible.
        FullScreenModalScaffold(
            modifier = modifier,
            modalCloseType = ModalCloseType.Closable(onClose = onClose
            ),
            bottomBar = {
                ModalVerticalButtons(
                    primaryButtonType = ButtonType.Visible(
                        onClick = onClose,
                        text = stringResource(id = R.string.p2p_f2f_common_understood)
                    ),
                    secondaryButtonType = ButtonType.NotVisible
                )
            }
        ) {
        }
    }
}
