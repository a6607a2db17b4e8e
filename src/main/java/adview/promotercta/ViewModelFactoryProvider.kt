/*
 * Picks the ViewModelProvider.Factory for a lazily produced ViewModelStoreOwner: the owner's
 * default factory when it offers one, otherwise the fragment's own. Both classId branches run the
 * same steps, so classId does not change the outcome.
 */
package adview.promotercta

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment

class ViewModelFactoryProvider(
        val fragment: AdViewPromoterCtaFragment,
        val ownerProducer: Lazy<ViewModelStoreOwner>,
        val classId: Int
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        when (classId) {
            0 -> {
                val owner = ownerProducer.value
                // Reading ownerProducer.value resolves the Lazy on first use; an owner that does
                // not implement HasDefaultViewModelProviderFactory falls back to the fragment's
                // factory.
                var ownerFactory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
                if (ownerFactory == null) ownerFactory = fragment.defaultViewModelProviderFactory
                return ownerFactory
            }
            else -> {
                val owner = ownerProducer.value
                var ownerFactory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
                if (ownerFactory == null) ownerFactory = fragment.defaultViewModelProviderFactory
                return ownerFactory
            }
        }
    }
}
