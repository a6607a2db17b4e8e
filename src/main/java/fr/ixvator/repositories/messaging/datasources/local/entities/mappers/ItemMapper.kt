/*
 * Turns a stored item entity into one of three messaging-core item kinds, chosen by its item type,
 * and converts ad or ticket status enums along the way. The when in toItem has no else branch and
 * is used as a value, so a new item type needs its own branch here.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities.mappers

import fr.ixvator.libraries.messagingcore.Item
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemStatus
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemType
import fr.ixvator.repositories.messaging.datasources.local.entities.TicketStatus

internal fun ItemEntity.toItem(): Item {
    return when (itemType) {
        // Ads keep the poster's user id and donation flag, and a null category id becomes an empty
        // string.
        ItemType.AD -> Item.Ad(
            id = this.itemId,
            image = this.itemImage,
            title = this.itemName,
            status = this.itemStatus.toItemStatus(),
            price = this.itemPrice,
            categoryId = this.categoryId.orEmpty(),
            isDonation = this.isDonation,
            userId = posterUserId
        )
        // Bundles use itemImageOverlayText as their text, empty when null, and carry no status.
        ItemType.BUNDLE -> Item.Bundle(
            id = this.itemId,
            image = this.itemImage,
            title = this.itemName,
            text = this.itemImageOverlayText.orEmpty(),
            price = this.itemPrice
        )
        // Client service items reuse itemName as the ticket subject, and the status stays null
        // when no ticket status is stored.
        ItemType.CLIENT_SERVICE -> Item.CustomerTicket(
            id = this.itemId,
            image = this.itemImage,
            subject = this.itemName,
            motive = this.ticketMotive,
            status = this.ticketStatus?.toTicketStatus()
        )
    }
}

/**
 * One-to-one mapping with no fallback, so each new ItemStatus value needs a branch.
 */
private fun ItemStatus.toItemStatus(): Item.Ad.Status {
    return when (this) {
        ItemStatus.ACTIVE -> Item.Ad.Status.ACTIVE
        ItemStatus.DELETED -> Item.Ad.Status.DELETED
        ItemStatus.PAUSED -> Item.Ad.Status.PAUSED
    }
}

/**
 * One-to-one mapping with no fallback, so each new TicketStatus value needs a branch.
 */
private fun TicketStatus.toTicketStatus(): Item.CustomerTicket.Status {
    return when (this) {
        TicketStatus.OPEN -> Item.CustomerTicket.Status.OPEN
        TicketStatus.IN_PROGRESS -> Item.CustomerTicket.Status.IN_PROGRESS
        TicketStatus.ACTION_REQUIRED -> Item.CustomerTicket.Status.ACTION_REQUIRED
        TicketStatus.SOLVED -> Item.CustomerTicket.Status.SOLVED
        TicketStatus.CLOSED -> Item.CustomerTicket.Status.CLOSED
    }
}
