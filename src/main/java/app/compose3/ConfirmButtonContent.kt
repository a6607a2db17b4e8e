/*
 * Draws one of the two full-width action buttons of the shipment confirmation screen. It reads the
 * confirm-button state from the UI state and passes the given click callback through unchanged.
 */
package app.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ColoredTextButton
import buttons.ContainedTextButton
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel.ShipmentConfirmationUiState
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel.ShipmentConfirmationUiState.ConfirmPurchaseShipmentButtonState

// Index 0 draws the confirm button, any other index the cancel button.
@Composable
fun ConfirmButtonContent(
    state: ShipmentConfirmationUiState,
    function0: () -> Unit,
    index: Int,
    modifier: Modifier
) {
    when (index) {
        0 -> {
            // Loading shows the spinner, and Idle is the only state that enables the button, so in
            // any other state, such as Error or Success, the confirm button is drawn disabled and
            // without a spinner.
            ColoredTextButton(
                onClick = function0,
                modifier = modifier.fillMaxWidth(),
                isLoading = state.confirmPurchaseShipmentButtonState == ConfirmPurchaseShipmentButtonState.Loading,
                isEnabled = state.confirmPurchaseShipmentButtonState == ConfirmPurchaseShipmentButtonState.Idle,
                labelContent = stringResource(2132088379)
            )
        }
        else -> {
            // The second button has no loading flag but uses the same Idle-only enablement, so it
            // cannot be pressed while the confirm request is loading or until its outcome has been
            // handled.
            ContainedTextButton(
                onClick = function0,
                modifier = modifier.fillMaxWidth(),
                isEnabled = state.confirmPurchaseShipmentButtonState == ConfirmPurchaseShipmentButtonState.Idle,
                labelContent = stringResource(2132088381)
            )
        }
    }
}
