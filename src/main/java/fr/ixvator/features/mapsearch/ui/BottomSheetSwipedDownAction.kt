package fr.ixvator.features.mapsearch.ui

/**
 * Signals that the user swiped the bottom sheet down.
 */
internal class BottomSheetSwipedDownAction(
    private val viewModel: BetterMapSearchViewModel,
) : () -> Unit {
    /**
     * Carries no offset or state; the view model gets only the event.
     */
    override fun invoke() = viewModel.onBottomSheetSwipedDown()
}
