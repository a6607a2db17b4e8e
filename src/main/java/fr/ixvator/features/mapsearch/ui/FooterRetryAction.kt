package fr.ixvator.features.mapsearch.ui

/**
 * Routes the footer retry click to [BetterMapSearchViewModel.onRetryClicked].
 */
internal class FooterRetryAction(
    private val viewModel: BetterMapSearchViewModel,
) : () -> Unit {
    /**
     * Shares the same view model entry point as the header retry.
     */
    override fun invoke() = viewModel.onRetryClicked()
}
