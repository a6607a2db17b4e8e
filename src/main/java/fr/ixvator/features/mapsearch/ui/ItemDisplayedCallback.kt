/*
 * Reports to the view model which bottom sheet item is shown, with its position and the page
 * count.
 */
package fr.ixvator.features.mapsearch.ui

private class ItemDisplayedCallback(private val viewModel: BetterMapSearchViewModel) :
    Function3<BottomSheetItem, Int, Int, Unit> {
    override operator fun invoke(itemDisplayed: BottomSheetItem, position: Int, pageCount: Int) =
        viewModel.onItemDisplayed(itemDisplayed, position, pageCount)
}
