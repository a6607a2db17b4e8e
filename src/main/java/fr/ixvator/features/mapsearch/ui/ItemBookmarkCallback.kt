/*
 * Forwards a bookmark action on a bottom sheet item straight to the view model.
 */
package fr.ixvator.features.mapsearch.ui

private class ItemBookmarkCallback(private val viewModel: BetterMapSearchViewModel) :
    Function1<BottomSheetItem, Unit> {
    override operator fun invoke(item: BottomSheetItem) = viewModel.onItemBookmarked(item)
}
