/*
 * Supplies a ViewModelProvider.Factory when invoked. It resolves the lazily held owner and uses
 * that owner's default factory if it offers one. Otherwise it falls back to the fragment's own
 * default factory.
 */
package adview.locationcta

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment

internal class ActivityViewModelFactoryProvider(
    private val fragment: AdViewLocationCtaFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : () -> ViewModelProvider.Factory {
    /**
     * Both index branches run the same lookup, and reading ownerLazy.value here is what first
     * resolves the owner.
     */
    override fun invoke(): ViewModelProvider.Factory = when (index) {
        0 -> ownerLazy.value.run { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory

        else -> ownerLazy.value.run { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory
    }
}
