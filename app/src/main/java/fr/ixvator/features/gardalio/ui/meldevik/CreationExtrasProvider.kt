/*
 * Produces the CreationExtras for building a ViewModel, preferring the caller's producer and
 * otherwise using the owner's default extras.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer falls through to the owner lookup below.
        extrasProducer?.let { extrasProducer ->
            extrasProducer.invoke()?.let {
                return it
            }
        }

        // The lazy owner is resolved only on this fallback path, and an owner without defaults
        // yields empty extras.
        val owner = ownerDelegate.value
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        return extras
    }
}
