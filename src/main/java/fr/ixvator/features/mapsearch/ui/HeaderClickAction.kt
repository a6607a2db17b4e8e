package fr.ixvator.features.mapsearch.ui

/**
 * Routes the header click to [BetterMapSearchActivity.onHeaderClick].
 */
internal class HeaderClickAction(
    private val activity: BetterMapSearchActivity,
) : () -> Unit {
    /**
     * Delegates to the activity rather than the view model.
     */
    override fun invoke() = activity.onHeaderClick()
}
