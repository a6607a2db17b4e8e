package fr.ixvator.features.mapsearch.ui

/**
 * Routes the header "edit" click to [BetterMapSearchViewModel.onEditClicked].
 */
internal class HeaderEditAction(
    private val viewModel: BetterMapSearchViewModel,
) : () -> Unit {
    /**
     * Holds the view model directly; no activity reference is kept.
     */
    override fun invoke() = viewModel.onEditClicked()
}
