/*
 * Function that returns the activity's ViewModelStore, reading it from the activity on every call
 * rather than keeping its own copy.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SearchLocationActivityOldViewModelStore constructor(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
