/*
 * Function that returns the activity's default ViewModelProvider.Factory, reading the property
 * afresh on every call rather than capturing it at construction.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SearchLocationActivityOldDefaultViewModelProviderFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
