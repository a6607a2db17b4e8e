/*
 * Adapts an owner-producing lambda to a function typed as ViewModelStoreOwner, calling the
 * producer afresh on each invoke.
 */
package fr.ixvator.features.searchresultcontainer.old

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider<T>(
    private val ownerProducer: () -> T
) : Function0<ViewModelStoreOwner> where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
