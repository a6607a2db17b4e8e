/*
 * Handles a shipping-type pick from the bottom sheet: a coroutine hides the sheet and clears its
 * visibility flag, while the choice goes straight to the view model.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fenlelia.spark.components.bottomsheet.SheetState
import fr.ixvator.dalbevia.models.DalbeViaShippingType
import fr.ixvator.dalbevia.ui.DalbeViaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun rememberShippingTypeSelectedHandler(
    coroutineScope: CoroutineScope,
    viewModel: DalbeViaViewModel,
    bottomSheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
): (DalbeViaShippingType) -> Unit = remember {
    { sheetItem: DalbeViaShippingType ->
        coroutineScope.launch {
            bottomSheetState.hide()
            // The flag is cleared only after hide() returns.
            showBottomSheet.value = false
        }
        // launch does not block, so the view model is notified without waiting for the sheet to
        // finish hiding.
        viewModel.onShippingTypeSelected(sheetItem)
    }
}
