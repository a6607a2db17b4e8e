/*
 * Shows an area code list inside a modal bottom sheet and reports the user's choice. Both a
 * dismiss gesture and a selection go through one shared onDismiss path, which hides the sheet
 * before calling onDismissRequest. A selection therefore calls onAreaCodeSelected first and then
 * triggers that same hide-and-dismiss sequence.
 */
package fr.ixvator.libraries.areacodeselector

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.launch

@Composable
fun AreaCodeSelectorBottomSheet(
    bottomSheetState: SheetState,
    areaCodes: PersistentList<InternalAreaCode>,
    onDismissRequest: () -> Unit,
    onAreaCodeSelected: (InternalAreaCode) -> Unit
) {
    val configuration = LocalConfiguration.current

    // The scope is tied to this composable, so the hide coroutine runs after the click handler
    // returns. invokeOnCompletion fires whether the hide finished normally or was cancelled.
    val coroutineScope = rememberCoroutineScope()
    // Hides the sheet first, then notifies the caller once the animation is done
    val onDismiss: () -> Unit = remember {
        {
            coroutineScope.launch { bottomSheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetContent = {
            LighthouseTheme(false) {
                // The list height is capped at 60% of the screen height: on an 800dp-tall screen
                // the maximum is 480dp.
                val modifier = Modifier
                    .padding(8.dp)
                    .heightIn(
                        min = 0.dp,
                        max = (configuration.screenHeightDp * 0.6).toFloat().dp
                    )
                // Re-created only when onAreaCodeSelected changes. Picking an item reports it
                // first, then closes the sheet, so callers get both callbacks in that order.
                val onAreaCodeSelectedWrapper = remember(onAreaCodeSelected) {
                    { areaCode: InternalAreaCode ->
                        onAreaCodeSelected(areaCode)
                        onDismiss()
                    }
                }

                AreaCodeSelector(
                    areaCodes = areaCodes,
                    onItemSelected = onAreaCodeSelectedWrapper,
                    onDataDisplayed = { },
                    modifier = modifier
                )
            }
        },
        sheetState = bottomSheetState
    )
}
