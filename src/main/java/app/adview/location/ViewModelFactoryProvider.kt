/*
 * Supplies a ViewModelProvider.Factory for the location fragment, taken from the lazily resolved
 * store owner when that owner offers a default factory, and from the fragment otherwise.
 */
package app.adview.location

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.bdc.location.AdViewBdcLocationFragment

class ViewModelFactoryProvider(
    val fragment: AdViewBdcLocationFragment,
    val storeOwner: Lazy<ViewModelStoreOwner>,
    val type: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Both branches resolve the factory the same way, so type does not change the result.
        return when (type) {
            0 ->  {
                // Reading value forces the lazy owner to resolve here; an owner without a default
                // factory makes the fragment's own default factory the result.
                val value = storeOwner.value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.getDefaultViewModelProviderFactory()
            }
            else -> {
                val value = storeOwner.value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.getDefaultViewModelProviderFactory()
            }
        }
    }
}
