/*
 * Maps each bundle item UI model to its listing model with toListingUiModel, hands that list to
 * arrangeInRow with the requested RowSize, and copies the result into an ImmutableList.
 */
package fr.ixvator.features.velvelix.ui

import fr.ixvator.features.velvelix.mapper.arrangeInRow
import fr.ixvator.features.velvelix.mapper.toListingUiModel
import fr.ixvator.features.velvelix.model.BundleItem
import fr.ixvator.features.velvelix.model.BundleListRowModel
import fr.ixvator.features.velvelix.model.BundleListState
import fr.ixvator.features.velvelix.model.RowSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal fun bundleListRows(state: BundleListState, size: RowSize): ImmutableList<BundleListRowModel> {
    // A new list is built on every call; nothing is cached between states.
    return arrangeInRow(
        rows = state.items.map(BundleItem.BundleItemUiModel::toListingUiModel),
        size = size,
    ).toImmutableList()
}
