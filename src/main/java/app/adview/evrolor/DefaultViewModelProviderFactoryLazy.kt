/*
 * Supplies the ViewModelProvider.Factory for the fragment's view models. It uses the owner's
 * default factory when the owner has one, and otherwise falls back to the fragment's own default
 * factory.
 */
package app.adview.evrolor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.bdc.evrolor.part.AdViewEvroLorFragment

class DefaultViewModelProviderFactoryLazy(
    private val self: AdViewEvroLorFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    val variant: Int,
) : () -> ViewModelProvider.Factory {
    // The factory lookup is the same for every variant.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the lazy owner on the first call, so the owner must be
        // resolvable at that point.
        val value = owner.value
        val hasDefaultFactory = value as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelProviderFactory ?: self.defaultViewModelProviderFactory
    }
}
