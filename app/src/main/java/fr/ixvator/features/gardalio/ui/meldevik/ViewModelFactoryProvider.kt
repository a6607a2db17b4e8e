/*
 * Picks the ViewModel factory, using the owner's default factory when the owner has one and the
 * fragment's default otherwise.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy resolves the owner at this call rather than at construction.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory fall back to the fragment's factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
