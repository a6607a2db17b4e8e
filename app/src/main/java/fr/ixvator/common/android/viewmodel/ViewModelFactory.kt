/*
 * Supplies a Dagger-provided view model to ViewModelProvider through the Factory interface.
 */
package fr.ixvator.common.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * This ViewModel builder creates instances of ViewModel from Dagger 2
 */
open class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val viewModel: Lazy<VM>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so callers must request the VM type this factory was
        // built for; Lazy.get creates the instance on first call and returns that same one
        // afterwards.
        @Suppress("UNCHECKED_CAST")
        return viewModel.get() as T
    }
}
