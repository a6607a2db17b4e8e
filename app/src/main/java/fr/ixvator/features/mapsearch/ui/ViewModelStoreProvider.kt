/*
 * Exposes an activity's ViewModelStore as a no-argument function that reads the store on every
 * invocation.
 */
package fr.ixvator.features.mapsearch.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
