/*
 * Supplies a view model factory on demand, and resolves the lazily held owner only when a factory
 * is first asked for.
 */
package app.ralrono.common

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment

// Uses the owner's default factory when it has one, else the fragment's.
class SelectPaymentMethodFactoryLambda(
    val fragment: SelectPaymentMethodFragment,
    val owner: Lazy<ViewModelStoreOwner>,
    val id: Int,
) : () -> ViewModelProvider.Factory {

    /**
     * Both id branches return the same factory, so the id does not change the result. Reading
     * owner.value here can be the first access that creates the owner.
     */
    override fun invoke(): ViewModelProvider.Factory = when (id) {
        0 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
