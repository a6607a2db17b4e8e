/*
 * Picks one of the activity's ViewModel lookups by index: 0 gives the default factory, 1 the view
 * model store, and any other value the default creation extras.
 */
package app.negotiation.sellerpage

import androidx.activity.ComponentActivity

/** Resolves [ComponentActivity.viewModelStore] and related lookups for [activity]. */
class ActivityStoreProvider(
    private val activity: ComponentActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
