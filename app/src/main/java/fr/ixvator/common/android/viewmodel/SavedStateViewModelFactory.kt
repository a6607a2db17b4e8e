package fr.ixvator.common.android.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds a view model with the [SavedStateHandle] of [owner]: [defaultArgs] seeds the handle
 * (the screen's arguments, or null), and [viewModelProducer] creates the view model from it
 * (typically through an assisted-inject factory).
 */
class SavedStateViewModelFactory<VM : ViewModel>(
    owner: SavedStateRegistryOwner,
    defaultArgs: () -> Bundle?,
    private val viewModelProducer: (SavedStateHandle) -> VM,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs()) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelProducer(handle) as T
    }
}
