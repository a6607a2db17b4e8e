/*
 * Shows a modal bottom sheet whose visibility and content follow a BottomSheetState value. An
 * effect keyed on that state shows or hides the sheet, and SheetContent picks which composable
 * fills it. The sheet starts hidden, a back press hides it only while the state is not Close, and
 * a dismiss request is passed to onBottomSheetHidden.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import fr.ixvator.features.adoptions.ui.compose.bottomsheet.BottomSheetState
import fr.ixvator.features.adoptions.ui.compose.bottomsheet.PayableOptionsDetailsBottomSheet
import fr.ixvator.features.adoptions.ui.compose.bottomsheet.PromoBannerBottomSheet
import kotlinx.coroutines.launch

@Composable
fun AdOptionsBottomSheet(
    bottomSheetState: BottomSheetState,
    onBottomSheetHidden: () -> Unit,
) {
    // Starts Hidden, so nothing appears until the effect below calls show().
    val sheetState = rememberModalBottomSheetState(true, initialValue = SheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // Listen back press to hide sheet
    BackHandler(enabled = bottomSheetState !is BottomSheetState.Close) {
        // hide() suspends, so it runs in a scope tied to this composition instead of inside the
        // back callback.
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // Restarts on every new state, cancelling any show or hide still running for the previous
    // state; states other than the three listed leave the sheet as it is.
    LaunchedEffect(bottomSheetState) {
        when (bottomSheetState) {
            BottomSheetState.Close -> sheetState.hide()
            is BottomSheetState.PayableOptionsDetails,
            is BottomSheetState.PromoInfo,
            -> sheetState.show()

            else -> Unit
        }
    }
    ModalBottomSheet(onDismissRequest = onBottomSheetHidden, sheetState = sheetState) {
        SheetContent(bottomSheetState)
    }
}

@Composable
fun SheetContent(bottomSheetState: BottomSheetState) {
    // Close and any unlisted state render no content.
    when (bottomSheetState) {
        BottomSheetState.Close -> Unit
        is BottomSheetState.PayableOptionsDetails -> PayableOptionsDetailsBottomSheet(bottomSheetState = bottomSheetState)
        is BottomSheetState.PromoInfo -> PromoBannerBottomSheet(bottomSheetState = bottomSheetState)
        else -> Unit
    }
}
