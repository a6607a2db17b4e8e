package app.ads.grid

/**
 * Layout state model for the content list view.
 * Used to encapsulate layout-specific UI state.
 */
data class BundleListMediumRowModel(
    val first: ListingUiModel,
    val second: ListingUiModel?,
    val third: ListingUiModel?,
    val fourth: ListingUiModel?,
) : LayoutState(ColumnLayout.Medium, )
