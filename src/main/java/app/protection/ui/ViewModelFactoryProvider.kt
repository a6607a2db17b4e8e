/*
 * Supplies a view model factory for the traveller-protection fragment, taken lazily from a store
 * owner when that owner offers a default factory, or else from the fragment itself.
 */
package app.protection.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment

class ViewModelFactoryProvider(private val fragment: AdViewTravellerProtectionFragment, private val ownerLazy: Lazy<ViewModelStoreOwner>, private val kind: Int) :
    () -> ViewModelProvider.Factory {
    /**
     * Every kind gives the same lookup; reading ownerLazy.value here triggers the owner's lazy
     * initialisation on first call.
     */
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
