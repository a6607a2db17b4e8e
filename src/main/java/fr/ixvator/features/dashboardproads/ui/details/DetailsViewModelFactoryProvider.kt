/*
 * Returns the owner's default ViewModel factory when the lazily resolved owner provides one, and
 * otherwise the fragment's own default factory. Reading value here resolves the Lazy.
 */
package fr.ixvator.features.dashboardproads.ui.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionMinLength")
internal class DetailsViewModelFactoryProvider(
    private val fragment: DetailsObraRexFragment,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : Function0<Any> {
    override fun invoke(): Any = viewModelOwner.value.let {
        it as? HasDefaultViewModelProviderFactory
    }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
