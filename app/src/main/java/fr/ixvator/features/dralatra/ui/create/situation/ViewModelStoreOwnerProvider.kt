/*
 * Delegates every call to the given owner producer, passing its result through unchanged.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by(ownerProducer)
