/*
 * Returns one of the activity's view-model parts, picked by a number given at construction.
 */
package adoptions.options.navigation

import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity

/**
 * Supplies the activity's view-model factory, store or creation extras, chosen by [kind].
 */
internal class ActivityViewModelAccessor(
    private val activity: AdOptionsActivity,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 and 3 give the factory and 1 and 4 give the store; 2 and any other value give the
     * creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
