/*
 * Wraps an activity as a no-argument function that returns one of its view-model providers, picked
 * by the action code.
 */
package belvotro

import fr.ixvator.features.belvotro.ui.BelvoTroActivity

class ShippableActivityStoreGetter(
    private val activity: BelvoTroActivity,
    private val action: Int
) : () -> Any {

    companion object {
        private const val VIEW_MODEL_FACTORY = 0
        private const val VIEW_MODEL_STORE_GETTER = 1
    }

    override fun invoke(): Any {
        // Any code other than 0 and 1 falls through to the creation extras.
        return when (action) {
            VIEW_MODEL_STORE_GETTER -> activity.viewModelStore
            VIEW_MODEL_FACTORY -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
