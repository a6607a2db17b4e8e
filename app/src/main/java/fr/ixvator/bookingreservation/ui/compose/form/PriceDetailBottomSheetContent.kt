/*
 * Supplies the body of the price detail help sheet, drawn inside the sheet's column. It shows
 * PriceDetailHelpScreen for whatever detail the shared sheet state currently holds.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.ixvator.bookingreservation.ui.compose.price.PriceDetailHelpBottomSheetState
import fr.ixvator.bookingreservation.ui.compose.price.PriceDetailHelpScreen

internal class PriceDetailBottomSheetContent(
    private val priceDetailHelpBottomSheetState: PriceDetailHelpBottomSheetState
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // Draws nothing while priceDetail is null.
        priceDetailHelpBottomSheetState.priceDetail?.let { priceDetail ->
            PriceDetailHelpScreen(priceDetail)
        }
    }
}
