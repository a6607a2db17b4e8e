/*
 * A zero-argument function that returns a view-model provider factory when it is called. Both
 * branches of the when run the same code, so the index does not change the result.
 */
package app.adview.container

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.container.AdViewContainerFragment
import kotlin.jvm.internal.Lambda

class AdViewFactoryProvider(
    val fragment: AdViewContainerFragment,
    val factoryLazy: Lazy<ViewModelStoreOwner>,
    val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    // Uses the owner's factory when it has one, else the fragment's own factory
    override fun invoke(): Any = when (index) {
        0 -> {
            // Reading value runs the lazy owner's initializer on the first call, so the owner must
            // be available when this is invoked.
            val owner = this.factoryLazy.value
            // The as? cast gives null for an owner without a default factory, which sends the
            // elvis to the fragment.
            val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
                ?: this.fragment.defaultViewModelProviderFactory
        }
        else -> {
            val owner = this.factoryLazy.value
            val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
                ?: this.fragment.defaultViewModelProviderFactory
        }
    }
}
