package fr.ixvator.features.dorranix.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the default view model factory of the lazily resolved owner, or the fragment's one
 * when the owner does not provide a default factory.
 */
class DefaultViewModelFactoryLambda(
    val fragment: DorraNixFragment,
    val viewModelProviderOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

	/**
	 * Resolves the lazy owner on each call, so it must only be invoked once the owner can be
	 * created.
	 */
	override fun invoke(): ViewModelProvider.Factory {
        // Owners without a default factory fall back to the fragment's factory rather than
        // failing.
        return (viewModelProviderOwner.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
	}
}
