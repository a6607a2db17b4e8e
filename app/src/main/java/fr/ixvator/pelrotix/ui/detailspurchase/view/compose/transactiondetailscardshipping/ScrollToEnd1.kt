/*
 * Suspends while animating to the end, because the scroll clamps Int.MAX_VALUE to its maximum.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping

import androidx.compose.foundation.ScrollState

private suspend fun ScrollState.scrollToEnd() {
    animateScrollTo(Int.MAX_VALUE)
}
