/*
 * Keeps a header string built from three ids held in a preferences DataStore, and rebuilds it
 * whenever any of the ids changes. Each of the three observed flows runs in the given scope. Each
 * one stores its new value and rebuilds the header under one shared mutex, so every rebuild uses a
 * consistent set of the three ids. Callers read serializedHeader without the lock. It is null
 * until the first rebuild, and it becomes null again after a failed one.
 */
package com.fenlelia.libraries.experiments.confidence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenlelia.libraries.experiments.confidence.ExperimentIdsProviderImpl.ExperimentHeader
import com.fenlelia.libraries.experiments.confidence.ExperimentIdsProviderImpl.SerializationException
import experiments.ExperimentIdsProvider
import app.preferences.keys.ExperimentUserId
import app.preferences.keys.ExperimentVisitorId
import app.preferences.keys.RolloutVisitorId
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import logging.logger
import preferences.observe

class ExperimentHeaderProvider(
    scope: CoroutineScope,
    datastore: DataStore<Preferences>,
) : ExperimentIdsProvider, ConfidenceMarker {
    /**
     * This lock stops two collectors from writing fields or rebuilding the header at the same
     * time.
     */
    private val mutex: Mutex = Mutex()
    private var rolloutVisitorId: String? = null
    private var experimentVisitorId: String? = null
    private var experimentUserId: String? = null
    var serializedHeader: String? = null
        private set

    init {
        // The jobs from launchIn are not kept, so collection lasts as long as the scope does.
        datastore.observe(RolloutVisitorId.KEY).onEach {
            mutex.withLock {
                rolloutVisitorId = it
                serializeHeader()
            }
        }.launchIn(scope)
        datastore.observe(ExperimentVisitorId.KEY).onEach {
            mutex.withLock {
                experimentVisitorId = it
                serializeHeader()
            }
        }.launchIn(scope)
        datastore.observe(ExperimentUserId.KEY).onEach {
            mutex.withLock {
                experimentUserId = it
                serializeHeader()
            }
        }.launchIn(scope)
    }

    // The header value is the Base64 encoding of the JSON form of the header.
    @OptIn(ExperimentalEncodingApi::class)
    private fun serializeHeader() {
        // Version is fixed. Any id that has not yet been emitted is passed as null.
        val header =
            ExperimentHeader(
                rolloutVisitorId = rolloutVisitorId,
                experimentVisitorId = experimentVisitorId,
                experimentUserId = experimentUserId,
                version = "1.0.0",
            )

        // When serialization fails, the error is logged with the header and serializedHeader is
        // set to null, so no stale value is sent.
        kotlin
            .runCatching {
                Base64.encode(json.encodeToString(ExperimentHeader.serializer(), header).encodeToByteArray())
            }.onFailure {
                logger.log(SerializationException(it, header))
            }.getOrNull()
            .let { serializedHeader = it }
    }

    companion object {
        /**
         * encodeDefaults writes fields that hold default values. explicitNulls = false leaves null
         * ids out of the JSON instead of writing them as null.
         */
        private val json =
            Json {
                encodeDefaults = true
                explicitNulls = false
            }
    }
}
