/*
 * At creation, loads an ad state from the default engine on the IO dispatcher and publishes each
 * step to state flows. If that load returns EmptyResult, it asks the provider for a backfill
 * engine and loads from that engine instead. When debugging is on, each published state also
 * refreshes a status line and a type string. Clearing the model stops both engines and leaves
 * EmptyResult as the final state.
 */
package app.compose.bridge

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions5.DispatchingAction
import ad.provider.PageLogger
import app.ads.liberty.MeltaRexContent
import app.ads.state.AdFailed
import app.ads.state.AdLoaded
import app.ads.state.AdState
import app.ads.state.EmptyResult
import app.ads.state.Loading
import app.analytics.init.AnalyticsInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EngineViewModel(
    val defaultEngine: PageLogger,
    val engineProvider: DispatchingAction,
) : ViewModel(), MeltaRexContent {

    /**
     * Stays null until the default engine returns EmptyResult. It is then set to whatever the
     * provider returns, which can itself be null.
     */
    internal var activeEngine: PageLogger? = null
    private val resources: Resources =
        AnalyticsInitializer.configLazy.value
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val engineState: MutableStateFlow<AdState> = MutableStateFlow(Loading)
    val engineStateFlow = engineState.asStateFlow()
    private val statusText: MutableStateFlow<String> = MutableStateFlow("")
    val statusTextFlow = statusText.asStateFlow()
    /**
     * Set once from the default engine's debugParams; nothing here ever updates it, even after a
     * backfill.
     */
    val engineNameFlow = MutableStateFlow(defaultEngine.debugParams).asStateFlow()
    private val engineVersion: MutableStateFlow<String> = MutableStateFlow("")
    val engineVersionFlow = engineVersion.asStateFlow()

    // Publishes the state and, when debugging is enabled, a readable status line for the engine in use.
    private fun applyState(state: AdState) {
        engineState.update { state }
        if (defaultEngine.debugEnabled) {
            // A non-null backfill engine adds "Backfill - " in front of the engine name.
            val fmt = if (activeEngine !== null) {
                "Backfill - "
            } else {
                ""
            }
            statusText.update {
                fmt + getActiveEngine().getName() + ":" + when (state) {
                    is AdLoaded -> resources.getString(R.string.ad_engine_loaded)
                    is AdFailed -> resources.getString(R.string.ad_engine_load_failed)
                    // An empty result shows the same failure text as AdFailed.
                    EmptyResult -> resources.getString(R.string.ad_engine_load_failed)
                    Loading -> resources.getString(R.string.ad_loading_progress)
                }
            }
            engineVersion.update { getActiveEngine().getType().toString() }
        }
    }

    fun getActiveEngine() = activeEngine ?: defaultEngine

    init {
        viewModelScope.launch {
            applyState(Loading)
            val result = withContext(ioDispatcher) {
                defaultEngine.fetch()
            }
            // Only EmptyResult leads to a backfill; AdFailed is published as it is.
            if (result == EmptyResult) {
                val backfillEngine = engineProvider.invoke()
                // Assigned before the second Loading, so that status line already names the
                // backfill engine.
                activeEngine = backfillEngine
                var backfillResult: AdState? = null
                if (backfillEngine != null) {
                    applyState(Loading)
                    backfillResult = withContext(ioDispatcher) {
                        backfillEngine.fetch()
                    }
                }
                // With no backfill engine, EmptyResult is published right after the first Loading.
                backfillResult = backfillResult ?: EmptyResult
                applyState(backfillResult)
            } else {
                applyState(result)
                // Here init has not assigned activeEngine, so reset goes to the default engine. A
                // backfill result never triggers a reset.
                if (result is AdLoaded || result is AdFailed) {
                    // reset the engine in use once a result has been delivered
                    getActiveEngine().reset()
                }
            }
        }
    }

    override fun onCleared() {
        defaultEngine.stop()
        activeEngine?.stop()
        // Observers still collecting see EmptyResult after the model is cleared.
        engineState.update { EmptyResult }
    }
}
