/*
 * Int.MAX_VALUE gets clamped, so this always animates to the end.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping

import androidx.compose.foundation.ScrollState

private suspend fun ScrollState.scrollToEnd() {
    animateScrollTo(Int.MAX_VALUE)
}
