package app.coroutines15

import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity

/**
 * Supplies the activity's default view model factory (0), view model store (1)
 * or default creation extras (any other index).
 */
class ActivityViewModelAccessor(
    private val activity: CategorySelectionActivity,
    private val index: Int,
) : () -> Any? {

    /**
     * Any index other than 0 or 1, including negative ones, falls through to the creation extras.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
