package adview2

import fr.ixvator.features.adview.AdViewActivity

// Mode 0 yields the activity's view model factory, any other mode its view model store.
class AdViewActivityAccessor(
    private val activity: AdViewActivity,
    private val mode: Int,
) : () -> Any {

    /**
     * Callers must pass a mode the when below expects; any value other than 0 silently falls
     * through to the view model store.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            else -> activity.viewModelStore
        }
    }
}
