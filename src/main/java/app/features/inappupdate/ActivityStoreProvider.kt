package app.features.inappupdate

import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity

/**
 * Supplies the ViewModel factory, store or creation extras of [activity], selected by [kind].
 */
class ActivityStoreProvider(
    private val activity: InAppUpdateActivity,
    private val kind: Int
) : () -> Any {
    /**
     * The kind chosen at construction decides which object comes back: 0 the factory, 1 the store,
     * anything else the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
