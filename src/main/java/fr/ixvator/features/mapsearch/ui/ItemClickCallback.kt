/*
 * Routes a bottom sheet item click to the activity rather than the view model.
 */
package fr.ixvator.features.mapsearch.ui

private class ItemClickCallback(private val activity: BetterMapSearchActivity) : Function1<BottomSheetItem, Unit> {
    override operator fun invoke(item: BottomSheetItem) = activity.onItemClicked(item)
}
