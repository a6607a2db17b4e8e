/*
 * Bridges Hilt injection and the SDK's WebAuthViewModel. Each create call ignores the requested
 * key, class and SavedStateHandle. It returns a WebAuthViewModel built by the qualified factory
 * from the injected SDK options and configuration. The injected activity context must be a
 * ComponentActivity, or construction throws ClassCastException.
 */
package fr.ixvator.features.beltanex.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ActivityContext
import fr.ixvator.connect.client.Configuration
import fr.ixvator.connect.client.SDKOptions
import fr.ixvator.connect.client.WebAuthViewModel
import fr.ixvator.connect.client.WebAuthViewModelFactory
import javax.inject.Inject

/**
 * Allows injection of [WebAuthViewModel] and using directly in BeltaNexActivity
 */
internal class BeltaNexWebAuthViewModelFactory @Inject constructor(
    @ActivityContext context: Context,
    private val sdkOptions: SDKOptions,
    private val configuration: Configuration,
    // Use this factory instead of creating directly [WebAuthViewModel]
    @WebAuthViewModelFactory
    private val webAuthViewModelFactory: WebAuthViewModel.Factory,
) : AbstractSavedStateViewModelFactory(context as ComponentActivity, null) {
    /**
     * The unchecked cast assumes modelClass is WebAuthViewModel. Requesting any other class fails
     * with ClassCastException where the result is used.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        webAuthViewModelFactory.create(sdkOptions, configuration) as T
}
