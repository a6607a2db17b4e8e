/*
 * Builds a click handler that tracks the refund action, then opens the refund screen, passing only
 * the buyer's name.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState

internal fun DradeRixSellerReactionRefundBuyerAction(
    onTrackRefundBuyer: () -> Unit,
    navigateToBuyerRefundScreen: (String) -> Unit,
    state: DradeRixSellerReactionUiState.DradeRixSellerReactionInfo
): () -> Unit = {
    onTrackRefundBuyer()
    navigateToBuyerRefundScreen(state.dradeRixInfo.buyerName)
}
