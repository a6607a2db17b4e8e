/*
 * On each call, creates a saved-state factory for the owner whose view models come from the
 * fragment's viewModelFactory, given the handle.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory

@Suppress("KotlinRedundantDiagnosticSuppress", "RedundantLambdaOrAnonymousObject")
internal class AssistedSavedStateFactoryProvider(
    private val owner: Any,
    private val fragment: DallaTraPersonalDataFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The defaultArgs lambda returns null, and fragment.viewModelFactory is read only when a
        // view model is created.
        return SavedStateViewModelFactory(
            owner = (owner as SavedStateRegistryOwner),
            defaultArgs = { null },
        ) { handle -> fragment.viewModelFactory.create(handle) }
    }
}
