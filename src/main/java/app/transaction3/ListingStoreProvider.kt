/*
 * Supplies one of the activity's view-model pieces on demand: sourceType 0 returns its default
 * ViewModelProvider factory, 1 its ViewModelStore, and any other value its default creation
 * extras.
 */
package app.transaction3

import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import kotlin.jvm.internal.o_2

class ListingStoreProvider(
    val activity: P2PMyTransactionsListingActivity,
    val sourceType: Int
) : o_2(0), Function0<Any> {
    override fun invoke(): Any {
        return when (sourceType) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
