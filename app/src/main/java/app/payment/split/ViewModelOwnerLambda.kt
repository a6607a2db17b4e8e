/*
 * Returns, by id, either the owner's view-model store or its default creation extras, resolving
 * the lazy owner only when invoked.
 */
package app.payment.split

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val id: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            // Ces variantes fournissent les extras de création par défaut
            1, 3, 5, 8, 10, 12, 14, 16, 18, 22, 24, 26, 28 -> {
                val value = owner.value
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                // Owners that do not implement the default-factory interface yield empty extras
                // rather than failing.
                factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else -> owner.value.viewModelStore
        }
    }
}
