package fr.ixvator.features.mapsearch.ui

/**
 * Routes the header retry click to [BetterMapSearchViewModel.onRetryClicked].
 */
internal class HeaderRetryAction(
    private val viewModel: BetterMapSearchViewModel,
) : () -> Unit {
    /**
     * Same handler as the footer retry, so both trigger identical behaviour.
     */
    override fun invoke() = viewModel.onRetryClicked()
}
