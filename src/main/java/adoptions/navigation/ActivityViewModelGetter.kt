package adoptions.navigation

import fr.ixvator.features.obvenex.ui.ObveNexActivity

/**
 * Supplies the activity's view model factory, store or creation extras, depending on [mode].
 */
internal class ActivityViewModelGetter(
    private val activity: ObveNexActivity,
    private val mode: Int
) : () -> Any {
    /**
     * Modes 0 to 2 and 3 to 5 return the same three values, so either set of indices can back one
     * lazy view model.
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
