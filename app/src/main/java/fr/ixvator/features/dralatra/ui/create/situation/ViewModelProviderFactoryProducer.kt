/*
 * Chooses the ViewModelProvider.Factory, using the owner's default factory when it offers one and
 * otherwise the fragment's own default factory.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Retrieves a [ViewModelProvider.Factory] from a [ViewModelStoreOwner]
 */
internal class ViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value triggers the owner's lazy initialization on the first call.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // This fallback still yields a usable factory when the owner cannot supply one.
            fragment.defaultViewModelProviderFactory
        }
    }
}
