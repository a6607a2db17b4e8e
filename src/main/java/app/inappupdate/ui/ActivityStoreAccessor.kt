package app.inappupdate.ui

import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity

/**
 * Supplies the activity's view model factory (type 0), view model store (type 1) or
 * creation extras (any other type).
 */
class ActivityStoreAccessor(
    private val activity: ImpossibleUpdateActivity, private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            // Type 0 returns the view model factory and type 1 returns the store. Every other
            // value, including negatives, returns the creation extras.
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
