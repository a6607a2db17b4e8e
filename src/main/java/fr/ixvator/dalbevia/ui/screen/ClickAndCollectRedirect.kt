/*
 * Provides a remembered callback that opens the click-and-collect map for the shipping type
 * currently selected in the ad summary.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import fr.ixvator.dalbevia.models.DalbeViaShippingType
import fr.ixvator.dalbevia.models.DalbeViaState

@Composable
internal fun rememberClickAndCollectRedirect(
    redirectToClickAndCollectMap: (DalbeViaShippingType) -> Unit,
    state: State<DalbeViaState>,
): () -> Unit = remember {
    {
        // state.value is read on each click, so the latest selection is used even though the State
        // was captured once.
        with(state.value) {
            redirectToClickAndCollectMap(adSummary.selectedShippingType)
        }
    }
}
