/*
 * Opens the price detail help sheet for the given detail by launching the suspending show call, so
 * plain click handlers can use it.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.bookingreservation.ui.compose.price.PriceDetailHelpBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowPriceDetailHelpSheet(
    private val coroutineScope: CoroutineScope,
    private val priceDetailHelpBottomSheetState: PriceDetailHelpBottomSheetState
) {

    operator fun invoke(priceDetail: BookingReservationPrice.PriceDetail) {
        // Each call launches its own coroutine, so rapid clicks start separate show calls.
        coroutineScope.launch {
            priceDetailHelpBottomSheetState.show(priceDetail)
        }
    }
}
