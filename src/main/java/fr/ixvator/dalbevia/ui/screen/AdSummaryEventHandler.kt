/*
 * Turns ad-summary events into UI reactions. A shipping-type change raises the shared bottom-sheet
 * flag, and an important-info event opens the legal sheet with the seller's pro status.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import fr.ixvator.dalbevia.ui.DalbeViaViewModel

/**
 * remember has no keys, so the callback and flag captured on first composition stay in use even if
 * later calls pass different ones.
 */
@Composable
internal fun rememberAdSummaryEventHandler(
    showLegalInfoBottomSheet: (isSellerPro: Boolean) -> Unit,
    showBottomSheet: MutableState<Boolean>,
): (DalbeViaViewModel.AdSummaryEvent) -> Unit = remember {
    { adSummaryEvent ->
        when (adSummaryEvent) {
            is DalbeViaViewModel.AdSummaryEvent.ChangeShippingTypeEvent -> {
                showBottomSheet.value = true
            }

            is DalbeViaViewModel.AdSummaryEvent.ShowImportantInfoEvent -> {
                showLegalInfoBottomSheet.invoke(adSummaryEvent.isSellerPro)
            }
        }
    }
}
