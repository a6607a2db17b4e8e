package app.connectors

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel4.EmptyCreationExtras

// Even kinds yield the owner's store, odd kinds its default creation extras.
class ViewModelOwnerLambda(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0, 2, 4 and 6 read the store; every other value, negatives included, falls
            // through to the creation extras.
            0, 2, 4, 6 -> owner.value.viewModelStore
            else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.empty
        }
    }
}
