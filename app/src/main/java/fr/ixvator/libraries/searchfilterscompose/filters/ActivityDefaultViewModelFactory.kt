/*
 * Function object returning the activity's default view-model factory, read from the activity on
 * every call rather than captured once.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
