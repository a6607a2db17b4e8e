/*
 * Packs several unrelated suspend bodies into one class: the constructor fixes which body runs and
 * the values it closes over, and invoke runs that body with the call-time argument. The bodies
 * decode JSON, read files from app storage, update view-model state, edit preferences, compare
 * state versions and block a thread on a suspend block. Each branch casts its inputs unchecked, so
 * wrong types throw ClassCastException.
 */
package app.appsdata

import actions.ActionPayload
import androidx.lifecycle.viewModelScope
import com.fenlelia.features.zalvavo.ui.ZalvaVoViewModel
import com.fenlelia.features.zalvavo.ui.BannerState
import com.google.android.gms.internal.ads.Ns_2
import com.spotify.confidence.apply.ApplyInstance
import config.ConfigFile
import datastate.LoadedState
import datastate.VersionedState
import fr.ixvator.discovery.ui.DiscoveryViewModel
import images.ImageDensity
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import marker.Done
import marker.Failed
import marker.Loading
import marker2.Marker
import migration.MigrationKeys
import preferences.PrefKeyName
import preferences.PreferenceRepository
import reporting.ErrorReporter
import renvelio.RenveLioRepository
import state.ObservableValue
import app.tasks2.ActionDispatcher
import text.InputState

/**
 * Suspend bodies selected by [switch]. [receiver] and [captured] are the values the body
 * was created with; [argument] is the value the body is invoked with.
 */
internal class AsyncTask2(
    private val switch: Int,
    private val receiver: Any?,
    private val captured: Any?
) {
    @Suppress("UNCHECKED_CAST")
    @OptIn(
        ExperimentalSerializationApi::class,
        ExperimentalCoroutinesApi::class,
        DelicateCoroutinesApi::class
    )
    /**
     * Any switch value without its own branch, negatives included, falls to the last branch.
     */
    suspend operator fun invoke(argument: Any?): Any? {
        return when (switch) {
            0 -> {
                val repository = receiver as JsonRepository
                val payload = captured as String
                // Failures are mapped by the repository's errorHandler and reported, then the
                // branch yields null instead of throwing.
                val result = runCatching {
                    repository.json.decodeFromString(repository.serializer, payload)
                }
                result.exceptionOrNull()?.let {
                    ErrorReporter.getInstance().report(repository.errorHandler(it))
                }
                result.getOrNull()
            }
            1 -> {
                val viewModel = receiver as ZalvaVoViewModel
                val imageDensity = captured as ImageDensity
                // Loading is set before the launch, so observers see it before loadBanner runs;
                // the branch returns at once without waiting for the launched load.
                viewModel.bannerState.value = BannerState.Loading
                viewModel.viewModelScope.launch { viewModel.loadBanner(imageDensity) }
                Unit
            }
            // Removes the preference keyed by the config file's media value; the repository comes
            // from the call argument, not the constructor.
            2 -> {
                (argument as PreferenceRepository).remove((captured as ConfigFile).media as PrefKeyName)
                Unit
            }
            3 -> {
                val dispatcher = captured as ActionDispatcher
                runInterruptible {
                    ActionPayload.resolve(dispatcher.payload as ActionPayload)
                }
            }
            4 -> {
                val repository = captured as RenveLioRepository
                // A missing file, a read error or malformed JSON each yield an empty list instead
                // of an exception.
                runCatching {
                    repository.fileStore.context.openFileInput("RenveLioIds.ser").buffered().use { stream ->
                        Json.decodeFromStream(ListSerializer(String.serializer()), stream)
                    }
                }.getOrElse { emptyList() }
            }
            5 -> {
                val state = argument as VersionedState
                // True only for a loaded state that is not newer than the captured one: versions 3
                // against 5 give true, and 6 against 5 give false.
                state is LoadedState && state.version <= (captured as VersionedState).version
            }
            6 -> {
                // The argument scope must carry a ContinuationInterceptor, or the non-null
                // assertion below throws.
                val block = captured as suspend CoroutineScope.() -> Any?
                val interceptor = (argument as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED starts the block at once on this thread, up to its first
                // suspension; its result or exception is handed over through the deferred.
                GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
                    try {
                        deferred.complete(block())
                    } catch (e: Throwable) {
                        deferred.completeExceptionally(e)
                    }
                }
                // The caller's thread blocks on the result; an interrupt only restarts the wait,
                // and once the deferred completes, getCompleted returns its value or rethrows its
                // exception.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(interceptor) { deferred.await() }
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting: keep waiting for the result.
                    }
                }
                deferred.getCompleted()
            }
            7 -> {
                val keyNames = (argument as PreferenceRepository).asMap().keys.map { (it as PrefKeyName).name }
                val keysToMigrate = captured as Set<String>
                // True when the captured set is the ALL constant itself (identity, not equality)
                // or names a key missing from the stored preferences; for example, {"a","b"}
                // against stored ["a"] gives true, and {"a"} gives false.
                keysToMigrate === MigrationKeys.ALL || keysToMigrate.any { it !in keyNames }
            }
            8 -> {
                val perfTraceManager = (receiver as DiscoveryViewModel).perfTraceManager
                // Loading cancels the trace; Done and Failed stop it.
                when ((captured as ObservableValue).value as Marker) {
                    is Loading -> perfTraceManager.cancelTrace("discovery_content_load_time")
                    is Done -> perfTraceManager.stopTrace("discovery_content_load_time")
                    is Failed -> perfTraceManager.stopTrace("discovery_content_load_time")
                }
                Unit
            }
            9 -> {
                val file = ((receiver as Ns_2).d as com.optimizely.ab.android.shared.a_2).b as File
                // A missing or empty file counts as no stored data; text that fails to decode
                // deletes the file and also counts as empty.
                val stored: Map<String, Map<String, ApplyInstance>> = if (!file.exists()) {
                    LinkedHashMap()
                } else {
                    val text = file.bufferedReader().use { it.readText() }
                    if (text.isEmpty()) {
                        LinkedHashMap()
                    } else {
                        try {
                            Json.decodeFromString(
                                MapSerializer(
                                    String.serializer(),
                                    MapSerializer(String.serializer(), ApplyInstance.serializer())
                                ),
                                text
                            )
                        } catch (e: Throwable) {
                            file.delete()
                            LinkedHashMap()
                        }
                    }
                }
                // Merging keeps what the captured map already holds, because putIfAbsent adds only
                // missing keys and flags: a target of k->{f:A} and stored k->{f:B, g:C} give
                // k->{f:A, g:C}, and a stored key with no entries adds nothing.
                for ((key, entries) in stored) {
                    val target = captured as LinkedHashMap<String, MutableMap<String, ApplyInstance>>
                    for ((flag, value) in entries) {
                        target.putIfAbsent(key, HashMap())
                        target[key]?.putIfAbsent(flag, value)
                    }
                }
                Unit
            }
            else -> {
                // The layout callback runs only for a non-null, valid input state, and it receives
                // the field's text, font scale and density.
                val state = (captured as ObservableValue).value as InputState?
                if (state != null && state.isValid()) {
                    val field = state.field
                    val density = field.density
                    val onLayout = receiver as (String, Float, Float) -> Unit
                    onLayout(field.content.text, density.fontScale, density.density)
                }
                Unit
            }
        }
    }
}
