/*
 * On each call, creates a saved-state factory for the owner whose view models come from the
 * fragment's verifyViewModelFactory, given the handle.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory

@Suppress("KotlinRedundantDiagnosticSuppress", "RedundantLambdaOrAnonymousObject")
internal class AssistedVerifySavedStateFactoryProvider(
    private val owner: Any,
    private val fragment: DallaTraPersonalDataFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner cast throws ClassCastException if the owner is not a SavedStateRegistryOwner,
        // and defaultArgs supplies null.
        return SavedStateViewModelFactory(
            owner = (owner as SavedStateRegistryOwner),
            defaultArgs = { null },
        ) { handle -> fragment.verifyViewModelFactory.create(handle) }
    }
}
