/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is looked up only when the
 * store is requested.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Retrieves a [ViewModelStore] from a [ViewModelStoreOwner]
 */
internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
