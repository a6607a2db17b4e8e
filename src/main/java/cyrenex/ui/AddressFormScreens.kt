/*
 * Shows the address form inside a modal bottom sheet and hands that same sheet state to the form
 * content, so the sheet and its content act on one state object. Dismissing the sheet and
 * cancelling from the content both call onCancel.
 */
package cyrenex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.sheets.ModalSheet
import fr.ixvator.features.cyrenex.model.Form

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressForm(
    contentType: AddressContentType,
    onAction: (Action) -> Unit,
    onCancel: () -> Unit,
    address: Form.AutoCompleteAddress,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-expanded step first.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded  = true,
    )
    ModalSheet(
        onDismissRequest = onCancel,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        AddressFormContent(
            contentType = contentType,
            address = address,
            sheetState = sheetState,
            onAction = onAction,
            onCancel = onCancel,
        )
    }
}
