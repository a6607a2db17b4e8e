/*
 * Supplies CreationExtras for a ViewModel, preferring the explicit producer and otherwise falling
 * back to the owner's default extras.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieves a [CreationExtras] from a [ViewModelStoreOwner]
 */
internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is only resolved when extrasProducer is null, so an explicit producer
        // avoids touching the owner.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory contribute no extras.
                CreationExtras.Empty
            }
        }
    }
}
