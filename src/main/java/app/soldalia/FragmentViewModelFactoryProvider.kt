package app.soldalia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.payment.inapp.loading.PaymentLoadingFragment

/**
 * Provides the default [ViewModelProvider.Factory] of the lazily provided store owner,
 * falling back to the one of the [fragment].
 */
class FragmentViewModelFactoryProvider(
    private val fragment: PaymentLoadingFragment,
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
    val variant: Int
) : () -> ViewModelProvider.Factory {

    /**
     * The factory is resolved on each call, so the lazy owner is only created when a view model is
     * first requested.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val scoped = storeOwnerProvider.value
        var any: ViewModelProvider.Factory? = null
        // Owners without a default factory, or whose factory is null, fall through to the
        // fragment's own factory.
        if (scoped is HasDefaultViewModelProviderFactory) scoped.defaultViewModelProviderFactory?.also { any = it }
        any?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
