/*
 * Holds one Large-column row of up to six listings, where only the first slot must be filled.
 */
package app.ads.grid

data class BundleListLargeRowModel(
    val first: ListingUiModel,
    val second: ListingUiModel?,
    val third: ListingUiModel?,
    val fourth: ListingUiModel?,
    val fifth: ListingUiModel?,
    val sixth: ListingUiModel?,
) : LayoutState(ColumnLayout.Large, )
