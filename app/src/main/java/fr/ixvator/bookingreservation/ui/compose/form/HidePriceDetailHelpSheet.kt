/*
 * Hides the price detail help sheet when called from non-suspending code, such as a click handler.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import fr.ixvator.bookingreservation.ui.compose.price.PriceDetailHelpBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HidePriceDetailHelpSheet(
    private val coroutineScope: CoroutineScope,
    private val priceDetailHelpBottomSheetState: PriceDetailHelpBottomSheetState
) {

    operator fun invoke() {
        // Returns at once, because hide suspends and so runs inside the scope.
        coroutineScope.launch {
            priceDetailHelpBottomSheetState.hide()
        }
    }
}
