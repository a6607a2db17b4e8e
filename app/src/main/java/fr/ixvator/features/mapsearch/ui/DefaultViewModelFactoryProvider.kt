/*
 * Exposes an activity's default ViewModel factory as a no-argument function that reads it from the
 * activity on each call.
 */
package fr.ixvator.features.mapsearch.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
