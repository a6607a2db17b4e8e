/*
 * Supplies the ViewModel factory: the store owner's default factory when it has one, otherwise the
 * fragment's own default factory.
 */
package adaction

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment

class DefaultViewModelFactoryProvider(
    val fragment: AdViewCgCtaFragment,
    val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy store owner on first use of the factory.
        val store = storeOwnerProvider.value
        val hasDefault = store as? HasDefaultViewModelProviderFactory
        if (hasDefault != null) {
            val provider = hasDefault.defaultViewModelProviderFactory
            if (provider != null) return provider
        }
        return fragment.defaultViewModelProviderFactory
    }

}
