/*
 * Function object returning the activity's view-model store, looked up on each call rather than
 * captured at construction.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
