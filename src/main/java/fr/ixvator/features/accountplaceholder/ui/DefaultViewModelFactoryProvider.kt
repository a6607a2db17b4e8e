package fr.ixvator.features.accountplaceholder.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the default [ViewModelProvider.Factory] of the lazily resolved owner, falling back to
 * the fragment's own default factory.
 */
internal class DefaultViewModelFactoryProvider(
    private val fragment: AccountPlaceholderFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the lazy owner here, not at construction, lets the factory be built before the
        // owner exists.
        val owner = lazyOwner.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // The platform property may still be null for some owners, so this falls through to
            // the fragment's default.
            if (null != factory) {
                return factory
            }
        }

        return fragment.defaultViewModelProviderFactory
    }
}
