/*
 * Supplies a ViewModelProvider.Factory for the click-and-collect fragment, chosen by index.
 */
package adview.clickandcollect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment

class ViewModelFactoryLambda(
    private val fragment: AdViewClickAndCollectFragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : () -> ViewModelProvider.Factory {
    /**
     * Each index resolves the same way: the lazy owner is read on the first call, and if it
     * implements HasDefaultViewModelProviderFactory its default factory is used; otherwise, when
     * the safe cast yields null, the fragment's own default factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        when (index) {
            0 -> {
                val owner = ownerProducer.value as? HasDefaultViewModelProviderFactory
                val defaultFactory = owner?.defaultViewModelProviderFactory
                if (defaultFactory != null) {
                    return defaultFactory
                }
                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = ownerProducer.value as? HasDefaultViewModelProviderFactory
                val defaultFactory = owner?.defaultViewModelProviderFactory
                if (defaultFactory != null) {
                    return defaultFactory
                }
                return fragment.defaultViewModelProviderFactory
            }
        }
    }
}
