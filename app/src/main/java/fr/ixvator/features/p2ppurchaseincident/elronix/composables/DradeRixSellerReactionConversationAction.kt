/*
 * Builds a click handler that records the respond-to-buyer tracking event before navigating to the
 * buyer conversation.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

internal fun DradeRixSellerReactionConversationAction(
    onTrackRespondToBuyer: () -> Unit,
    onNavigateToBuyerConversation: () -> Unit,
): () -> Unit = {
    onTrackRespondToBuyer()
    onNavigateToBuyerConversation()
}
