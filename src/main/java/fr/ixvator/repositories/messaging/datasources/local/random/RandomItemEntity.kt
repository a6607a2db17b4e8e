/*
 * Builds an ItemEntity whose filled fields depend on its item type. AD and BUNDLE items carry
 * status, overlay, donation and user fields. CLIENT_SERVICE items carry ticket fields instead.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemStatus
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemType
import fr.ixvator.repositories.messaging.datasources.local.entities.TicketStatus
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * itemType and itemStatus are picked with Array.random() on the default generator, not the
 * receiver. categoryId is a random Int written as decimal text, for example "-42". ticketStatus
 * and ticketMotive default to null.
 */
@VisibleForTesting
@Suppress("LongParameterList")
fun Random.nextItemEntity(
    itemId: String = nextAlphaNumericalString(),
    itemType: ItemType = ItemType.values().random(),
    itemPrice: Long? = nextLong(),
    itemImage: String? = nextAlphaNumericalString(),
    itemName: String? = nextAlphaNumericalString(),
    itemStatus: ItemStatus = ItemStatus.values().random(),
    itemImageOverlay: String = nextString(),
    categoryId: String? = nextInt().toString(),
    isDonation: Boolean = false,
    ticketStatus: TicketStatus? = null,
    ticketMotive: String? = null,
    userId: String? = nextAlphaNumericalString(),
): ItemEntity = when (itemType) {
    // For AD and BUNDLE, ticketStatus and ticketMotive are ignored even when passed, and
    // ItemEntity's own defaults apply to them.
    ItemType.AD, ItemType.BUNDLE -> ItemEntity(
        itemId = itemId,
        itemType = itemType,
        itemPrice = itemPrice,
        itemImage = itemImage,
        itemName = itemName,
        itemStatus = itemStatus,
        itemImageOverlay = itemImageOverlay,
        categoryId = categoryId,
        isDonation = isDonation,
        userId = userId,
    )
    // For CLIENT_SERVICE, itemStatus, itemImageOverlay, isDonation and userId are ignored even
    // when passed. The when has no else branch, so adding an ItemType value needs a new branch
    // here before it compiles.
    ItemType.CLIENT_SERVICE -> ItemEntity(
        itemId = itemId,
        itemType = itemType,
        itemPrice = itemPrice,
        itemImage = itemImage,
        itemName = itemName,
        categoryId = categoryId,
        ticketStatus = ticketStatus,
        ticketMotive = ticketMotive
    )
}
