/*
 * Supplies a ViewModelProvider.Factory on demand as a function object for a fragment's view
 * models. It prefers the default factory of a lazily supplied ViewModelStoreOwner and otherwise
 * uses the fragment's own default factory.
 */
package adview.tortenia

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment

class DefaultViewModelFactoryProvider(
    private val fragment: EltaVanFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val factoryIndex: Int
) : () -> ViewModelProvider.Factory {

    /**
     * Every index, including unknown ones, runs the same lookup, and reading ownerLazy.value
     * creates the owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = when (factoryIndex) {
        0 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        1 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        2 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
