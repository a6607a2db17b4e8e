/*
 * Shows a sheet for a pickup point. Its confirm and dismiss buttons both report the current
 * allowed flag, which PickupPointDetails receives as state.
 */
package app.ui.screens4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.ixvator.p2pcore.models.DeliveryAddress
import lists.rememberState
import sheets.sheet

@Composable
fun PickupPointSheet(
    onValidateCarrier: (Boolean) -> Unit,
    onDenyCarrier: (Boolean) -> Unit,
    onClose: () -> Unit,
    onShowNearbyPickupDriveClicked: () -> Unit,
    point: DeliveryAddress.RenbeLioPoint
) {
    val listState = rememberState()
    // remember keeps the flag across recompositions, and it starts false, so untouched it reports
    // false.
    val allowed = remember { mutableStateOf(false) }

    sheet(
        onDismissRequest = onClose,
        modifier = Modifier,
        confirmButton = { SheetButton(onClick = { onValidateCarrier(allowed.value) }) },
        dismissButton = { SheetButton(onClick = { onDenyCarrier(allowed.value) }) },
        content = { PickupPointDetails(listState, point, onShowNearbyPickupDriveClicked, allowed) }
    )
}
