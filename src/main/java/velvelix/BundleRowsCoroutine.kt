/*
 * Turns a bundle state's items into listing rows for a grid: one row for each chunk of
 * getColumnCount items, with the row model type chosen to match the layout.
 */
package velvelix

import app.ads.grid.BundleListLargeRowModel
import app.ads.grid.BundleListMediumRowModel
import app.ads.grid.BundleListRowModel
import app.ads.grid.BundleListSmallRowModel
import app.ads.grid.ColumnLayout
import fr.ixvator.features.velvelix.model.BundleListState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Maps the bundle items of a state into rows sized by the column layout. */
class BundleRowsCoroutine :
    suspend (BundleListState, ColumnLayout) -> ImmutableList<BundleListRowModel> {

    override suspend fun invoke(
        bundleState: BundleListState,
        rowSize: ColumnLayout,
    ): ImmutableList<BundleListRowModel> {
        val listingItems = bundleState.items.map { it.toListingUiModel() }
        // chunked never yields an empty chunk, so row.first() always has an item, and an empty
        // item list gives an empty result. A shorter last row gets null in its missing slots. For
        // example, if the count for Medium is 4, five items give a second row holding one item and
        // three nulls. Items beyond the slots of a row model are not placed in it.
        return listingItems.chunked(rowSize.getColumnCount()).map { row ->
            when (rowSize) {
                ColumnLayout.Small -> BundleListSmallRowModel(row.first(), row.getOrNull(1))
                ColumnLayout.Medium -> BundleListMediumRowModel(
                    row.first(),
                    row.getOrNull(1),
                    row.getOrNull(2),
                    row.getOrNull(3),
                )
                ColumnLayout.Large -> BundleListLargeRowModel(
                    row.first(),
                    row.getOrNull(1),
                    row.getOrNull(2),
                    row.getOrNull(3),
                    row.getOrNull(4),
                    row.getOrNull(5),
                )
            }
        }.toImmutableList()
    }
}
