package app.deletead2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves either the view model store or the default creation extras of a lazily provided owner,
 * depending on [kind].
 */
class ViewModelStoreOwnerLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // Odd kinds up to 21, plus 28, ask for creation extras; every other kind returns the
            // view model store.
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 28 -> {
                val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                // Owners without a default factory get empty extras instead of null.
                return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
        return ownerLazy.value.viewModelStore
    }
}
