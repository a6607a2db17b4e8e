/*
 * Extension functions that turn a use-case BundleItem into a UI model, narrow that to id and type
 * or to a listing, and group listings into fixed-width rows.
 */
package fr.ixvator.features.velvelix.mapper

import fr.ixvator.features.velvelix.model.BundleItem.BundleItemUiModel
import fr.ixvator.features.velvelix.model.BundleListRowModel
import fr.ixvator.features.velvelix.model.ListingUiModel
import fr.ixvator.features.velvelix.model.RowSize
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItem
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall

/**
 * The source item has no selection or like state, so both default to false unless passed; every
 * other field copies across.
 */
internal fun BundleItem.toUiModel(
    selected: Boolean = false,
    liked: Boolean = false,
) = BundleItemUiModel(
    id = id,
    type = type,
    title = title,
    price = price,
    thumbUrl = thumbUrl,
    isShippable = isShippable,
    categoryId = categoryId,
    selected = selected,
    liked = liked,
)

/**
 * Keeps only id and type and drops every display field.
 */
internal fun BundleItemUiModel.toBundleItemSmall() = BundleItemSmall(
    id = id,
    type = type,
)

/**
 * Price becomes its toString text, so formatting follows the price type's toString.
 */
internal fun BundleItemUiModel.toListingUiModel() = ListingUiModel(
    id = id,
    title = title,
    price = price.toString(),
    thumbUrl = thumbUrl,
    isShippable = isShippable,
    isSelected = selected,
    isUnavailable = unavailable,
    isLiked = liked
)

internal fun List<ListingUiModel>.arrangeInRow(
    rowSize: RowSize
): List<BundleListRowModel> {
    // chunked splits by columnCount, so if columnCount were 2, five listings give chunks of 2, 2
    // and 1; a short last chunk is why later slots use getOrNull and come out null. An empty list
    // gives no chunks, so first() is never called on an empty one.
    return chunked(rowSize.columnCount).map {
        when (rowSize) {
            RowSize.Small -> BundleListRowModel.BundleListSmallRowModel(
                first = it.first(),
                second = it.getOrNull(1),
            )

            RowSize.Medium -> BundleListRowModel.BundleListMediumRowModel(
                first = it.first(),
                second = it.getOrNull(1),
                third = it.getOrNull(2),
                fourth = it.getOrNull(3),
            )

            RowSize.Large -> BundleListRowModel.BundleListLargeRowModel(
                first = it.first(),
                second = it.getOrNull(1),
                third = it.getOrNull(2),
                fourth = it.getOrNull(3),
                fifth = it.getOrNull(4),
                sixth = it.getOrNull(5),
            )
        }
    }
}
