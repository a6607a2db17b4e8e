package fr.ixvator.features.mapsearch.ui

/**
 * Routes the dates banner click to [BetterMapSearchViewModel.onDatesBannerClicked].
 */
internal class DatesBannerClickAction(
    private val activity: BetterMapSearchActivity,
) : () -> Unit {
    /**
     * Reads the activity's view model at click time, not at construction.
     */
    override fun invoke() = activity.viewModel.onDatesBannerClicked()
}
