package app.map

import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity

/**
 * Supplies the view-model provider factory, view-model store or default creation extras of a
 * [MapSearchActivity]; [kind] selects which one.
 */
internal class ActivityViewModelSource(
    private val activity: MapSearchActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Any kind other than 0 or 1 returns the creation extras, so an unexpected index never fails
     * here.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
