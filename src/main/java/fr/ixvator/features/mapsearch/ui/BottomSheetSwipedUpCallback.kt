/*
 * No-argument callback that forwards a bottom sheet swipe-up to the view model.
 */
package fr.ixvator.features.mapsearch.ui

private class BottomSheetSwipedUpCallback(private val viewModel: BetterMapSearchViewModel) :
    Function0<Unit> {
    override fun invoke() = viewModel.onBottomSheetSwipedUp()
}
