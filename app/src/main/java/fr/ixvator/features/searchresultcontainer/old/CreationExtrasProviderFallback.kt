/*
 * Resolves the CreationExtras used to build a ViewModel on every invoke, preferring a
 * caller-supplied producer over the owner's own defaults.
 */
package fr.ixvator.features.searchresultcontainer.old

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class CreationExtrasProviderFallback<T>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<T>
) : Function0<CreationExtras> where T : ViewModelStoreOwner {
    override fun invoke(): CreationExtras {
        // A null producer defers to the owner; if the owner has no default factory, Empty extras
        // are returned. Either way, the first call initializes ownerDelegate.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
