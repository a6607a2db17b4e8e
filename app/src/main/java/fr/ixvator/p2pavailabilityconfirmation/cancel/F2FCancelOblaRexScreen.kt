/*
 * Shows a full-screen closable modal with an empty body and two vertically stacked buttons at the
 * bottom. The primary button moves on through the navigation callback, while the close control and
 * the secondary button both call onDismiss. The caller therefore decides where each path leads.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import fr.ixvator.p2pavailabilityconfirmation.R

/**
 * Holds no state and navigates nowhere itself, so both callbacks must be supplied; modifier is
 * applied only to the scaffold.
 */
@Composable
fun F2FCancelOblaRexScreen(
    onNavigateToCancellationReasonScreen: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Content is empty, so only the close control and the two bottom buttons appear on screen.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(
            onClose = {
                onDismiss()
            }
        ),
        content = {},
        bottomBar = {
            ModalVerticalButtons(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                false,
                primaryButtonType = ButtonType.Visible(
                    text = stringResource(id = R.string.p2p_availability_confirmation_pickup_cancel_button_main),
                    onClick = {
                        onNavigateToCancellationReasonScreen()
                    }
                ),
                secondaryButtonType = ButtonType.Visible(
                    text = stringResource(id = R.string.p2p_availability_confirmation_pickup_cancel_button_secondary),
                    onClick = {
                        onDismiss()
                    }
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            )
        }
    )
}
