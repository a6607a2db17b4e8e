/*
 * Bundles several unrelated suspend bodies into one function object: the integer kind picks the
 * branch that invoke runs, and the untyped slots f0 to f3 hold that branch's captured values. The
 * secondary constructors set up kinds 0, 1 and 3; any kind other than 0 to 3 goes to the network
 * branch. Each branch casts the invoke argument and its slots back to the types it expects, so a
 * kind paired with the wrong slot layout fails with ClassCastException.
 */
package app.sync2

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.platform.z1_2
import androidx.datastore.core.DataMigration
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cache.DiskSnapshot
import app.effects.ValueUpdateBlock
import app.events.EventSenderEngine
import app.fetch.SourceResult
import app.image.DataSource
import app.image.SourceImageSource
import app.io.readBuffer
import app.layout.LayoutState
import app.logging.LogUtils
import app.network.HttpFetcher
import app.network4.NetworkResponse
import app.runtime.StateValue
import app.storage.StorageCallback
import app.upload.UploadBlock
import com.spotify.confidence.EngineEvent
import com.spotify.confidence.EventBatchRequest
import com.spotify.confidence.client.Sdk
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuspendBlock(
    private val kind: Int,
    private var f0: Any?,
    private var f1: Any?,
    private var f2: Any?,
    private var f3: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Only the recomposer constructor sets this; it is read only by the kind 1 branch.
     */
    private var scaleConsumerRef: Any? = null

    constructor(
        migrations: List<DataMigration<Any?>>,
        cleanUps: ArrayList<suspend () -> Unit>,
    ) : this(0, null, null, migrations, cleanUps)

    constructor(
        scaleConsumerRef: Ref.ObjectRef<L0_2?>,
        recomposer: Recomposer,
        owner: LifecycleOwner,
        observer: LifecycleObserver,
        view: View,
    ) : this(1, recomposer, owner, observer, view) {
        this.scaleConsumerRef = scaleConsumerRef
    }

    constructor(engine: EventSenderEngine) : this(3, null, null, null, engine)

    override suspend operator fun invoke(result: Any?): Any? = when (kind) {
        0 -> loadPreferences(result)
        1 -> observeRecomposer(result)
        2 -> collectFlows(result)
        3 -> uploadEvents(result)
        else -> fetchNetwork(result)
    }

    /**
     * Folds the stored data through the migrations in list order: each migration that accepts the
     * current data replaces it with its output. Its cleanUp is queued rather than run, so the
     * caller can run the queue afterwards. With no applicable migration the input is returned
     * unchanged.
     */
    private suspend fun loadPreferences(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val migrations = f2 as List<DataMigration<Any?>>
        @Suppress("UNCHECKED_CAST")
        val cleanUps = f3 as ArrayList<suspend () -> Unit>
        var data = result
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }

    /**
     * Runs the recomposer until it returns. Meanwhile, if a consumer is set, it receives the float
     * flow's current value and then every later one. The finally block cancels that collector and
     * removes the lifecycle observer, even on failure or cancellation.
     */
    private suspend fun observeRecomposer(result: Any?): Any? {
        val scope = result as CoroutineScope
        val owner = f1 as LifecycleOwner
        val observer = f2 as LifecycleObserver
        var job: Job? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val consumer = (scaleConsumerRef as Ref.ObjectRef<L0_2?>).element
            if (consumer != null) {
                val view: View = f3 as View
                val flow: StateFlow<Float> =
                    z1_2.a(view.context.applicationContext)
                consumer.a.d0(flow.value)
                job = scope.launch {
                    flow.collect { consumer.a.d0(it) }
                }
            }
            (f0 as Recomposer).runRecomposeAndApplyChanges()
        } finally {
            job?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    private suspend fun collectFlows(result: Any?): Any? {
        val scope = result as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val channel = f0 as ReceiveChannel<Any?>
        // Drains whatever is already queued and launches one update with only the newest value; if
        // 1 is received while 2 and 3 wait, one update runs with 3. The loop ends when the channel
        // closes.
        for (element in channel) {
            // Prefer the newest queued value over the one just received.
            var latest = element
            var next = channel.tryReceive()
            while (next.isSuccess) {
                latest = next.getOrThrow()
                next = channel.tryReceive()
            }
            scope.launch(
                block = ValueUpdateBlock(latest, f1 as LayoutState, f2 as StateValue, f3 as StateValue, null),
            )
        }
        return Unit
    }

    private suspend fun uploadEvents(result: Any?): Any? {
        val engine = f3 as EventSenderEngine
        val storage = engine.storage
        // Each element of the upload request channel triggers one pass over all stored event
        // files; the loop ends when that channel closes.
        for (trigger in engine.uploadRequests) {
            storage.c(StorageCallback(20, storage))
            val files = storage.a()
            // Chunks that fail to decode are dropped, so one bad event does not stop the rest of
            // its file from being sent.
            for (file in files) {
                // Each file holds JSON-encoded events separated by ",\n".
                val events = file.readText()
                    .split(",\n")
                    .filter { it.isNotEmpty() }
                    .mapNotNull { runCatching { storage.h.decodeFromString(EngineEvent.serializer(), it) }.getOrNull() }
                val batch = events.map {
                    EngineEvent("eventDefinitions/" + it.eventDefinition, it.eventTime, it.payload)
                }
                val clientSecret = engine.clientSecret
                // The UTC zone set here does not change the resulting Date, which is simply the
                // current instant.
                val time = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.time
                val sdk = Sdk("SDK_ID_KOTLIN_CONFIDENCE", "0.5.2")
                val request = EventBatchRequest(clientSecret, sdk, batch, time)
                // Any failure inside this block is swallowed, leaving the file in place for the
                // next trigger; a file is deleted only when the upload returns true.
                runCatching {
                    val uploader = engine.uploader
                    val uploaded = withContext(uploader.dispatcher, UploadBlock(uploader, request, null, 19)) as Boolean
                    engine.logger?.let { LogUtils.log(it, "Uploading events", 6) }
                    if (uploaded) {
                        file.delete()
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Prefers the disk cache: the result of writeToDiskCache replaces the shared snapshot, and
     * when it is non-null, the response and the image source are read back from it. Both refs keep
     * the updated values for the caller. Otherwise the body is buffered in memory: an empty body
     * yields null and a missing body throws IllegalStateException.
     */
    private suspend fun fetchNetwork(result: Any?): Any? {
        val response = result as NetworkResponse
        @Suppress("UNCHECKED_CAST")
        val snapshotRef = f0 as Ref.ObjectRef<DiskSnapshot?>
        val fetcher = f1 as HttpFetcher
        @Suppress("UNCHECKED_CAST")
        val responseRef = f2 as Ref.ObjectRef<NetworkResponse?>
        val url = fetcher.url
        snapshotRef.element = fetcher.writeToDiskCache(snapshotRef.element, responseRef.element, response)
        if (snapshotRef.element != null) {
            responseRef.element = fetcher.readResponse(snapshotRef.element!!)
            val source = fetcher.toImageSource(snapshotRef.element!!)
            val contentType = responseRef.element?.headers?.contentType()
            return SourceResult(source, HttpFetcher.getMimeType(url, contentType), DataSource.NETWORK)
        }
        val body = response.body ?: throw IllegalStateException("body == null")
        val buffer = readBuffer(body)
        return if (buffer.size > 0L) {
            SourceResult(
                SourceImageSource(buffer, fetcher.fileSystem(), null),
                HttpFetcher.getMimeType(url, response.headers.contentType()),
                DataSource.NETWORK,
            )
        } else {
            null
        }
    }
}
