package app.welletra

import fr.ixvator.features.gardalio.ui.MeldeVikActivity

/**
 * Supplies the view model factory (0), store (1) or creation extras (other) of the activity.
 */
class ViewModelStoreSupplier(
    val activity: MeldeVikActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any kind other than 0 or 1 returns the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
