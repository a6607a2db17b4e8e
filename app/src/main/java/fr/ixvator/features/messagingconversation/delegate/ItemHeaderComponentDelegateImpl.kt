/*
 * Builds, on each call, a composable that turns a conversation's item data into a UiItem variant
 * picked by item type and draws it as an ItemHeader inside LighthouseTheme. A non-null price label
 * becomes a simple price, otherwise no price is shown, and ticket statuses are mapped to UI
 * statuses by the private extension at the end.
 */
package fr.ixvator.features.messagingconversation.delegate

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.messagingconversation.models.PriceState
import fr.ixvator.features.messagingconversation.models.UiItem
import fr.ixvator.features.messagingconversation.ui.components.item.ItemHeader
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

internal class ItemHeaderComponentDelegateImpl @Inject constructor() : ItemHeaderComponentDelegate {

    /**
     * All mapping runs inside the returned lambda, so it happens during composition rather than
     * when invoke is called, and any failure surfaces there.
     */
    override fun invoke(
        itemType: ItemType,
        itemName: String?,
        itemImageUrl: String?,
        priceLabel: String?,
        adId: String?,
        isDeleted: Boolean,
        overlayText: String?,
        ticketMotive: String?,
        ticketStatus: Status?,
        onClick: () -> Unit
    ): @Composable () -> Unit = {
        val priceState = if (priceLabel != null) PriceState.SimplePrice(priceLabel) else PriceState.None
        val uiItem = when (itemType) {
            // requireNotNull throws IllegalArgumentException if an AD item arrives with a null
            // adId.
            ItemType.AD -> UiItem.Ad(
                name = itemName,
                imageUrl = itemImageUrl,
                priceState = priceState,
                adId = requireNotNull(adId),
                isDeleted = isDeleted,
            )

            ItemType.BUNDLE -> UiItem.Bundle(
                name = itemName,
                imageUrl = itemImageUrl,
                priceState = priceState,
                overlayText = overlayText,
            )

            // A null ticketStatus yields a null UI status, and ticket items carry no price.
            ItemType.CUSTOMER_TICKET -> UiItem.CustomerTicket(
                name = itemName,
                imageUrl = itemImageUrl,
                motive = ticketMotive,
                status = ticketStatus?.toUiStatus(),
            )
        }
        LighthouseTheme {
            ItemHeader(
                item = uiItem,
                modifier = if (uiItem is UiItem.Ad || uiItem is UiItem.Bundle) {
                    if (isDeleted) {
                        Modifier
                    } else {
                        Modifier.clickable(onClick = onClick)
                    }
                } else {
                    Modifier
                }
            )
        }
    }
}

private fun Status.toUiStatus() = when (this) {
    Status.OPEN -> UiItem.CustomerTicket.Status.OPEN
    Status.IN_PROGRESS -> UiItem.CustomerTicket.Status.IN_PROGRESS
    // TO_COMPLETE is the one status that is renamed, shown as ACTION_REQUIRED.
    Status.TO_COMPLETE -> UiItem.CustomerTicket.Status.ACTION_REQUIRED
    Status.SOLVED -> UiItem.CustomerTicket.Status.SOLVED
    Status.CLOSED -> UiItem.CustomerTicket.Status.CLOSED
}
