/*
 * Represents one row of a bundle listing grid as sealed variants, each fixing its slot count and
 * passing its matching RowSize to the parent constructor.
 */
package fr.ixvator.features.velvelix.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class BundleListRowModel(val rowSize: RowSize) {

    /**
     * Two slots: first is required, and second is null when only one listing fills the row.
     */
    @StabilityInferred(parameters = 1)
    data class BundleListSmallRowModel(
        val first: ListingUiModel,
        val second: ListingUiModel?,
    ) : BundleListRowModel(rowSize = RowSize.Small)

    @StabilityInferred(parameters = 1)
    data class BundleListMediumRowModel(
        val first: ListingUiModel,
        val second: ListingUiModel?,
        val third: ListingUiModel?,
        val fourth: ListingUiModel?,
    ) : BundleListRowModel(rowSize = RowSize.Medium)

    /**
     * Six slots, with the same nullable trailing slots as the smaller rows.
     */
    @StabilityInferred(parameters = 1)
    data class BundleListLargeRowModel(
        val first: ListingUiModel,
        val second: ListingUiModel?,
        val third: ListingUiModel?,
        val fourth: ListingUiModel?,
        val fifth: ListingUiModel?,
        val sixth: ListingUiModel?,
    ) : BundleListRowModel(rowSize = RowSize.Large)
}
