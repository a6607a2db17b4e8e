/*
 * Each call reads the lazy owner's value, which must be a ViewModelStoreOwner or the cast throws;
 * the variant number fixed at construction picks what is returned.
 */
package app.bookmarks.mivavan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies either the owner's ViewModelStore or its default creation extras, depending on the variant
internal class ViewModelStoreSupplier(
    private val owner: Lazy<*>,
    private val variant: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val result = when (variant) {
            // Only the numbers listed here return extras, and an owner without a default factory
            // gets CreationExtras.Empty instead of null; any other number, such as 2, returns the
            // store.
            1, 3, 5, 7, 11, 13, 15, 17, 20, 22, 24, 28, 26 -> (owner.value as ViewModelStoreOwner).let { storeOwner ->
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else -> (owner.value as ViewModelStoreOwner).viewModelStore
        }
        return result
    }
}
