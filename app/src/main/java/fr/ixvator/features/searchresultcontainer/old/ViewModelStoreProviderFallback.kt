/*
 * Hands out the owner's ViewModelStore, reading it through the Lazy so the owner is created only
 * when a store is first requested.
 */
package fr.ixvator.features.searchresultcontainer.old

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProviderFallback<T>(
    private val ownerDelegate: Lazy<T>
) : Function0<ViewModelStore> where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
