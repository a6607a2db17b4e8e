package app.ads.grid

/**
 * Layout state model for the content list view.
 * Used to encapsulate layout-specific UI state
 * Each ui row will have 2 Item here
 */

data class BundleListSmallRowModel(
    val first: ListingUiModel,
    val second: ListingUiModel?,
) : LayoutState(ColumnLayout.Small, )
