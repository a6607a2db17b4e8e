/*
 * Casts whatever the producer returns to ViewModelStoreOwner, so a non-owner result throws
 * ClassCastException.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
