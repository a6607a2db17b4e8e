package fr.ixvator.features.messagingconversation.delegate

import androidx.compose.runtime.Composable

/**
 * Builds a conversation's item header; each item type reads only some of the arguments, the rest
 * are ignored.
 */
internal interface ItemHeaderComponentDelegate {

    /**
     * Provide the item header composable of a conversation for the given item data.
     */
    operator fun invoke(
        itemType: ItemType,
        itemName: String?,
        itemImageUrl: String?,
        priceLabel: String?,
        adId: String?,
        isDeleted: Boolean,
        overlayText: String?,
        ticketMotive: String?,
        ticketStatus: Status?,
        onClick: () -> Unit,
    ): @Composable () -> Unit
}
