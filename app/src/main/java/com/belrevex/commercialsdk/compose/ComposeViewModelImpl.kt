/*
 * Loads one ad for a Compose host and publishes it as a StateFlow of LibertyAdResource. The
 * primary CoroutinesPlugin loads on the IO dispatcher. If it returns Failed, a fresh backfill
 * plugin from the creator lambda loads instead and becomes the active plugin for clicks and debug
 * labels. Every state change passes through updateState, and clearing the ViewModel disposes both
 * plugins.
 */
package com.belrevex.commercialsdk.compose

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrevex.commercialsdk.R
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.model.LibertyAdResource.ComposeBasedAd
import com.belrevex.commercialsdk.model.LibertyAdResource.Failed
import com.belrevex.commercialsdk.model.LibertyAdResource.Loading
import com.belrevex.commercialsdk.model.LibertyAdResource.ViewBasedAd
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
internal class ComposeViewModelImpl(
    private val plugin: CoroutinesPlugin,
    private val backfillPluginCreator: () -> CoroutinesPlugin,
    private val resources: Resources = LibertyServiceLocator.resources,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), LibertyComposeViewModel {

    companion object {
        /**
         * Prepended to the debug text while a backfill plugin is set.
         */
        internal const val IS_BACKFILL_PREFIX = "Backfill - "

        fun creationFactory(
            plugin: CoroutinesPlugin,
            backfillPluginCreator: () -> CoroutinesPlugin,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not checked; the new instance is cast to whatever T the provider
                // requested.
                return ComposeViewModelImpl(plugin, backfillPluginCreator) as T
            }
        }
    }

    private var backfillPlugin: CoroutinesPlugin? = null
    private var adReloadCounter: Byte = 0

    private val activePlugin get() = backfillPlugin ?: plugin

    private val _state = MutableStateFlow<LibertyAdResource>(Loading)
    override fun getState(): StateFlow<LibertyAdResource> = _state.asStateFlow()
    private val _debugText = MutableStateFlow("")
    override fun getDebugText(): StateFlow<String> = _debugText.asStateFlow()
    private val _adPositionText = MutableStateFlow("")
    override fun getAdPositionText(): StateFlow<String> = _adPositionText.asStateFlow()

    /**
     * This must stay below the flow declarations, because viewModelScope launches on
     * Dispatchers.Main.immediate and can reach updateState before the constructor returns.
     */
    init {
        loadAdvertisement()
    }

    private val backFillPrefix get() = if (backfillPlugin != null) IS_BACKFILL_PREFIX else ""

    override fun tryReloadForFailedAd() {
        // Only a Failed state is retried; with AD_RELOAD_LIMIT at 3, retries happen at counter
        // values 0, 1 and 2, so at most three reloads.
        if (_state.value == Failed && adReloadCounter < AD_RELOAD_LIMIT) {
            loadAdvertisement()
            adReloadCounter++
        }
    }

    override fun onCleared() {
        plugin.dispose()
        backfillPlugin?.dispose()

        _state.value = Failed
    }

    override fun onClick() {
        activePlugin.onClick()
    }

    override fun getXmlPlaceholder(context: Context): View? {
        return plugin.getPlaceholderView(context)
    }

    private fun loadAdvertisement() {
        viewModelScope.launch {
            updateState(Loading)
            val resource = withContext(ioDispatcher) { plugin.loadSuspend() }
            // A success drops any backfill from an earlier attempt, so activePlugin and the debug
            // prefix point back at the primary plugin.
            if (resource != Failed) {
                backfillPlugin?.dispose()
                backfillPlugin = null
                updateState(resource)
            } else {
                // Primary plugin failed, try the backfill plugin instead
                backfillPlugin?.dispose()
                // A new backfill is created for each failure and assigned before updateState, so
                // the debug label shows its prefix and tag; the elvis branch reports Failed only
                // when no backfill is set.
                backfillPlugin = backfillPluginCreator.invoke()
                backfillPlugin?.run {
                    updateState(Loading)
                    updateState(withContext(ioDispatcher) { loadSuspend() })
                } ?: updateState(Failed)
            }
        }
    }

    private fun updateState(state: LibertyAdResource) {
        _state.value = state
        // Debug mode is read from the primary plugin even while the backfill is active; for
        // example, a loading backfill tagged X yields "Backfill - X:" followed by the request_made
        // string.
        if (plugin.isDebugMode) {
            _debugText.value = "${backFillPrefix}${activePlugin.tag}:${state.toDebugText()}"
            _adPositionText.value = activePlugin.position.toString()
        }
    }

    private fun LibertyAdResource.toDebugText() = when (this) {
        Failed -> resources.getString(R.string.ads_failed_to_load)
        Loading -> resources.getString(R.string.request_made)
        is ViewBasedAd -> resources.getString(R.string.ad_loaded)
        is ComposeBasedAd -> resources.getString(R.string.ad_loaded)
    }
}
