/*
 * Converts bundle item data between network entities and use case models. Page responses and
 * bundle responses both map every item through toBundleItem. Outgoing BundleItemSmall values go
 * back to request items through toRepoItemType.
 */
package fr.ixvator.repositories.p2pbundlerepository.mappers

import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleRequestItem
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleResponse
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleRecap
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItem
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsPage
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItem as BundleItemEntity

/**
 * requireNotNull throws IllegalArgumentException for any missing field except thumbUrl. A single
 * incomplete item therefore makes the whole page or recap mapping throw.
 */
fun BundleItemEntity.toBundleItem(): BundleItem = BundleItem(
    requireNotNull(id),
    requireNotNull(type).toItemType(),
    requireNotNull(title),
    requireNotNull(price),
    thumbUrl,
    requireNotNull(isShippable),
    requireNotNull(categoryId),
)

/**
 * This when is exhaustive, so adding a BundleItemType value stops compilation until it is mapped
 * here.
 */
fun BundleItemType.toItemType(): ItemType = when (this) {
    BundleItemType.AD -> ItemType.AD
    BundleItemType.BUNDLE -> ItemType.BUNDLE
}

internal fun BundleItemsPageResponse.toBundleItemsPage(): BundleItemsPage = BundleItemsPage(
    items = items.map { it.toBundleItem() },
    nextPageHash = nextPageHash,
    total = total
)

/**
 * UNKNOWN has no entity counterpart and maps to null.
 */
fun ItemType.toRepoItemType(): BundleItemType? = when (this) {
    ItemType.AD -> BundleItemType.AD
    ItemType.BUNDLE -> BundleItemType.BUNDLE
    ItemType.UNKNOWN -> null
}

/**
 * When the type is UNKNOWN, the request item is built with a null type.
 */
internal fun BundleItemSmall.toBundleRequestItem(): BundleRequestItem = BundleRequestItem(
    id,
    type.toRepoItemType(),
)

internal fun BundleResponse.toBundleRecap(): BundleRecap = BundleRecap(
    id,
    title,
    items.map { it.toBundleItem() }
)
