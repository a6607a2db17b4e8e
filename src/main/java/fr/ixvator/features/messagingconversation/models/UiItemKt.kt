/*
 * Builds UiItem values from core messaging items: ads and bundles reuse the getPrice mappers for
 * their price, and customer tickets map their optional status through toUiItemStatus.
 */
@file:JvmName("UiItemKt")

package fr.ixvator.features.messagingconversation.models

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.messagingcore.Item
import org.jetbrains.annotations.VisibleForTesting

/**
 * Exhaustive over the three Item subtypes; a null ticket status stays null in the UI item rather
 * than defaulting.
 */
fun Item.toUiItem(): UiItem {
    return when (this) {
        is Item.Ad -> {
            // isDeleted is true only for DELETED status, and ctaWithTextColor is set for any
            // category inside RealEstate, rentals included.
            UiItem.Ad(
                name = name,
                imageUrl = imageUrl,
                price = getPrice(),
                id = id,
                isDeleted = status == Item.Ad.Status.DELETED,
                isDonation = isDonation,
                ctaWithTextColor = CategoryId.RealEstate.contains(categoryId),
            )
        }
        is Item.Bundle -> UiItem.Bundle(
            name = name,
            imageUrl = imageUrl,
            price = getPrice(),
            id = id,
            overlayText = overlayText,
        )
        is Item.CustomerTicket -> UiItem.CustomerTicket(
            subject = subject,
            status = status?.toUiItemStatus(),
            motive = motive,
        )
    }
}

/**
 * Public only for tests; maps each of the five ticket statuses to the same-named UI status.
 */
@VisibleForTesting
fun Item.CustomerTicket.Status.toUiItemStatus(): UiItem.CustomerTicket.Status {
    return when (this) {
        Item.CustomerTicket.Status.OPEN -> UiItem.CustomerTicket.Status.OPEN
        Item.CustomerTicket.Status.IN_PROGRESS -> UiItem.CustomerTicket.Status.IN_PROGRESS
        Item.CustomerTicket.Status.ACTION_REQUIRED -> UiItem.CustomerTicket.Status.ACTION_REQUIRED
        Item.CustomerTicket.Status.SOLVED -> UiItem.CustomerTicket.Status.SOLVED
        Item.CustomerTicket.Status.CLOSED -> UiItem.CustomerTicket.Status.CLOSED
    }
}
