/*
 * Renders the warning by collecting the view model's state in a lifecycle-aware way and choosing
 * what to draw from it. Loading shows a spinner. Idle and WithPickupPoint both show
 * PickupPointSheet with the caller's search, selection and dismiss callbacks, and differ only in
 * the point and confirm callback they pass.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lanmetra.creation.LoadingIndicator
import app.ui.screens4.PickupPointSheet
import fr.ixvator.p2pcore.models.DeliveryAddress

@Composable
internal fun RCXLWarningScreen(
    viewModel: RelaisColisXLSelectionWarningViewModel,
    onDismiss: () -> Unit,
    onSearchChange: (String) -> Unit,
    onPickupPointSelected: (DeliveryAddress.RenbeLioPoint) -> Unit,
    onResult: (RelaisColisXLSelectionWarningChoices, DeliveryAddress.RenbeLioPoint) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
    when (state) {
        is RCXLWarningScreenState.Idle -> {
            // Idle passes no point and a no-op confirm callback, so onResult is never called from
            // this state.
            PickupPointSheet(onSearchChange, onPickupPointSelected, onDismiss, {}, null)
        }

        is RCXLWarningScreenState.Loading -> LoadingIndicator()

        is RCXLWarningScreenState.WithPickupPoint -> {
            val pickupPoint = state.pickupPoint
            // Confirming reports CARRIER_VALIDATED together with the same point the sheet is
            // showing.
            PickupPointSheet(
                onSearchChange,
                onPickupPointSelected,
                onDismiss,
                { onResult(RelaisColisXLSelectionWarningChoices.CARRIER_VALIDATED, pickupPoint) },
                pickupPoint,
            )
        }
    }
}
