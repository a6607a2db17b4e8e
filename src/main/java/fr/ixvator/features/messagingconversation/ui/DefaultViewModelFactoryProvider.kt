package fr.ixvator.features.messagingconversation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the lazily resolved owner's default factory, falling back to the fragment's own
class DefaultViewModelFactoryProvider(
    private val fragment: ConversationFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is resolved only when the factory is first requested; an owner without a default
     * factory falls back to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
