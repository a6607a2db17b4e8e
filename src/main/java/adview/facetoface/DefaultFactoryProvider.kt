/*
 * Supplies a ViewModel factory, preferring the owner's default factory and falling back to the
 * fragment's own.
 */
package adview.facetoface

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment

class DefaultFactoryProvider(
    private val `$fragment`: AdViewShippingFragment,
    private val `$ownerProducer`: Lazy<ViewModelStoreOwner>,
    arity: Int,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved lazily, so the producer runs on the first call only.
        val owner = `$ownerProducer`.value
        // An owner without a default factory yields null here, and the fragment's factory is used
        // instead.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        factory?.let { return it }
        return `$fragment`.defaultViewModelProviderFactory
    }
}
