/*
 * Shows a modal bottom sheet that starts hidden and, with the partially expanded stop skipped,
 * moves only between hidden and fully expanded. A dismiss request goes straight to onCloseClick,
 * while a remembered flag decides whether system back is caught to hide the sheet.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import kotlinx.coroutines.launch

@Composable
internal fun VehicleNegotiationBottomSheet(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden,
    )
    // hide() suspends while the sheet animates, so it runs in the composition's scope; while the
    // flag is false, back presses pass to other handlers.
    BackHandler(state.value) {
        coroutineScope.launch { bottomSheetState.hide() }
    }
    ModalBottomSheet(
        onDismissRequest = onCloseClick,
        modifier = modifier,
        sheetState = bottomSheetState,
    ) {
    }
}
