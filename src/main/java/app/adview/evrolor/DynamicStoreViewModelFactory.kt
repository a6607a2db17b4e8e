/*
 * Creates the view model from an assisted factory passed as Any, using the fragment's store
 * service. Variant 0 casts to DynamicStoreViewModelAssistedFactory and any other variant to
 * EvroLorViewModelAssistedFactory. A factory of the wrong type throws ClassCastException.
 */
package app.adview.evrolor

import androidx.lifecycle.ViewModel
import app.di.EvroLorViewModelAssistedFactory
import app.di.DynamicStoreViewModelAssistedFactory
import fr.ixvator.features.adview.verticals.bdc.evrolor.part.AdViewEvroLorFragment

class DynamicStoreViewModelFactory(
    private val self: AdViewEvroLorFragment,
    private val variant: Int,
) : (Any) -> ViewModel {
    override fun invoke(factory: Any): ViewModel = when (variant) {
        0 -> (factory as DynamicStoreViewModelAssistedFactory).create(self.adViewDynamicStore)
        else -> (factory as EvroLorViewModelAssistedFactory).create(self.adViewDynamicStore)
    }
}
