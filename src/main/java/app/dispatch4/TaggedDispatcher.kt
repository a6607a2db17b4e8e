/*
 * Implements many unrelated callback interfaces with one class whose three immutable fields decide
 * the behaviour. Each overridden method casts target and argument to the types that method expects
 * and then forwards to them. Methods with a when on kind pick a branch by that number, and methods
 * without one assume the matching kind was used at construction. The secondary constructors fix
 * kind at 24, 18, 20 or 14 so that resolveCompleter takes the matching branch. There is no mutable
 * state here, so calls may come in any order.
 */
package app.dispatch4

import callbacks.CompleterConsumer
import camera.CameraX
import camera.DynamicRange
import camera.ForwardingImage
import camera.ImageProxy
import camera.InitTask
import camera.SafeCloseImageReader
import camera.SurfaceRequest
import camera.TransformationInfo
import camera.TransformationInfoListener
import capture.CaptureHelper
import common.FlagSet
import common.MediaMetadata
import common.Metadata
import common.PlaybackParameters
import common.Player
import common.PlayerCommands
import common.TrackSelectionParameters
import common.Tracks
import common.VideoSize
import concurrent.InlineExecutor
import core.Done
import drm.EventDispatcher
import effects.DualSurfaceProcessor
import executor.DirectExecutor
import executors.CameraExecutors
import functions.Action
import futures.CallbackListener
import futures.FutureChain
import futures.Futures
import futures.ImmediateFuture
import handlers.FallbackRunnable
import imaging.ImageReaderWrapper
import logging.Logger
import media.AsyncTransform
import media.MediaLoadData
import media.MediaSourceEventListener
import metrics.DropReason
import opengl.GlUtil
import opengl.InputFormat
import persistence.ClientHealthMetricsStore
import persistence.DatabaseFunction
import persistence.EventMetadata
import persistence.PersistedEvent
import persistence.SQLiteEventStore
import priority.Priority
import processing.DefaultSurfaceProcessor
import requests.IntentHandler
import requests.RequestDeduplicator
import collections.KeyedMap
import resolver.Resolver
import results.ResultCallback
import runnables.FlagRunnable
import app.dispatch.TaskRunnable
import runtime.TransportContext
import scheduling.Uploader
import app.dallano.SmsCodeReceiver
import startup.InitFunction
import synchronization.CriticalSection
import tasks.CompleteListener
import tasks.Task
import tasks.TaskContinuation
import text.CueGroup
import util.Consumer
import util.IterationFinishedEvent
import util.ListenerEvent
import view.CaptureResultCallback
import view.TextureViewImpl

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.SystemClock
import android.view.Surface

import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.y_2

import com.google.mlkit.vision.barcode.internal.zzh

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

// Shared callback object: kind selects which behaviour each interface method performs
class TaggedDispatcher(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val argument: Any) :
    ListenerEvent, IterationFinishedEvent, Resolver, T_2, CompleteListener, Consumer,
    TransformationInfoListener, CriticalSection, DatabaseFunction, TaskContinuation {

    /**
     * Uses kind 24, which selects the waitForCaptureResult branch of resolveCompleter; helper is
     * accepted but not stored, and only cameraInfo and callbacks are kept.
     */
    constructor(helper: CaptureHelper, cameraInfo: y_2, callbacks: ArrayList<*>) : this(24, cameraInfo, callbacks)

    /**
     * Uses kind 18, which makes resolveCompleter initialise the GL renderer of a
     * DefaultSurfaceProcessor with this dynamic range.
     */
    constructor(processor: DefaultSurfaceProcessor, dynamicRange: DynamicRange) : this(18, processor, dynamicRange) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Uses kind 20, the DualSurfaceProcessor counterpart of the kind 18 constructor.
     */
    constructor(processor: DualSurfaceProcessor, dynamicRange: DynamicRange) : this(20, processor, dynamicRange) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Uses kind 14, which makes resolveCompleter run action on executor and complete with
     * Done.INSTANCE.
     */
    constructor(executor: Executor, action: Action) : this(14, executor, action)

    /**
     * Chooses the renderer input format: YUV only when the request is 10-bit HDR and the transform
     * info reports a camera transform, otherwise DEFAULT; kind is not checked, so target must be a
     * DefaultSurfaceProcessor and argument a SurfaceRequest.
     */
    override fun updateFormat(info: TransformationInfo) {
        val processor = target as DefaultSurfaceProcessor
        val request = argument as SurfaceRequest
        var format = InputFormat.DEFAULT
        if (request.dynamicRange.is10BitHdr() && info.hasCameraTransform) {
            format = InputFormat.YUV
        }
        val renderer = processor.glRenderer
        // Checks that the renderer is initialised and that the call runs on its GL thread before
        // any renderer state is touched.
        GlUtil.checkInitialized(renderer.initialized as AtomicBoolean, true)
        GlUtil.checkGlThread(renderer.glThread as Thread)
        // Reactivates the external texture only when the format really changes, so repeated
        // updates with the same format do no GL work.
        if (renderer.inputFormat as InputFormat != format) {
            renderer.inputFormat = format
            renderer.activateTexture(renderer.externalTextureId)
        }
    }

    /**
     * Forwards the load data together with the dispatcher's window index and media period id, so
     * every listener receives the same position context.
     */
    override fun accept(listener: Any?) {
        val dispatcher = target as EventDispatcher
        val loadData = argument as MediaLoadData
        (listener as MediaSourceEventListener).onMediaLoadData(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadData)
    }

    /**
     * Loads one batch of persisted events for a transport context and attaches their stored
     * metadata; value must be the open SQLiteDatabase.
     */
    override fun apply(value: Any?): Any? {
        val store = target as SQLiteEventStore
        val context = argument as TransportContext
        val database = value as SQLiteDatabase
        val config = store.config
        // Fills the batch from the context's own priority first, up to loadBatchSize events.
        val list = store.loadEvents(database, context, config.loadBatchSize)
        // Tops the batch up from the other priorities in Priority.values() order; for example,
        // with a batch size of 100 and 60 loaded, the next priority may add 40, leaving 0 so the
        // loop stops.
        for (priority in Priority.values()) {
            // Skips the context's own priority because its events were already loaded above.
            if (priority != context.priority) {
                val remaining = config.loadBatchSize - list.size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds an IN clause from the ids with commas only between entries, so ids 5, 7 and 9
        // give event_id IN (5,7,9).
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append((list[i] as PersistedEvent).id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            // Groups the metadata rows by event id, creating a set for each id the first time it
            // appears.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closes the cursor in finally so that an exception while reading rows does not leave
            // it open.
            cursor.close()
        }
        // A list iterator lets each event be replaced in place, so the batch keeps its order and
        // size.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            val eventId = event.id
            // Events without metadata rows are left unchanged.
            if (!map.containsKey(eventId)) {
                continue
            }
            val eventBuilder = event.event.toBuilder()
            for (metadata in map[eventId]!!) {
                eventBuilder.addMetadata(metadata.name, metadata.value)
            }
            val transportContext = event.transportContext
            val rebuilt = eventBuilder.build()
            // Replaces the event with a rebuilt copy that keeps the same id and transport context
            // but carries the metadata.
            iterator.set(PersistedEvent(eventId, transportContext, rebuilt))
        }
        return list
    }

    /**
     * Passes the stored reader, not the incoming proxy, to the stored listener; kind 12 expects a
     * SafeCloseImageReader and every other kind an ImageReaderWrapper.
     */
    override fun b(proxy: U_2) {
        when (kind) {
            12 -> {
                val reader = target as SafeCloseImageReader
                val listener = argument as T_2
                listener.b(reader)
            }
            else -> {
                val reader = target as ImageReaderWrapper
                val listener = argument as T_2
                listener.b(reader)
            }
        }
    }

    /**
     * Wraps the flag set with the collector's event times into one Events object before handing it
     * to the listener.
     */
    override fun notifyEvents(listener: Any?, flags: FlagSet) {
        val collector = target as AnalyticsCollector
        val player = argument as Player
        (listener as AnalyticsListener).onEvents(player, Events(flags, collector.eventTimes))
    }

    /**
     * Removes the request key from the pending map and returns the same task, so the continuation
     * passes the original result along unchanged.
     */
    override fun removeKey(task: Task): Any? {
        val deduplicator = target as RequestDeduplicator
        val key = argument as String
        // Locks on the deduplicator itself, so the removal cannot interleave with other code that
        // locks the same object around pendingRequests.
        synchronized(deduplicator) {
            (deduplicator.pendingRequests as KeyedMap).remove(key)
            return task
        }
    }

    /**
     * Kind 21 deletes stored events by id; every other kind records dropped-event counts taken
     * from a map.
     */
    override fun runDeferred(): Any? {
        when (kind) {
            21 -> {
                val uploader = target as Uploader
                val ids = argument as Iterable<*>
                val store = uploader.eventStore as SQLiteEventStore
                // An empty id list skips the statement entirely, so no DELETE is compiled.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(ids)
                    store.getDb().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as Uploader
                // Each entry maps a log source to a count of dropped events; the Int count is
                // widened to Long and recorded with the INVALID_PAYLOD reason.
                for (entry in (argument as HashMap<*, *>).entries) {
                    val metricsStore = uploader.clientHealthMetricsStore as ClientHealthMetricsStore
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val logSource = entry.key as String
                    (metricsStore as SQLiteEventStore).recordLogEventDropped(count, reason, logSource)
                }
                return null
            }
        }
    }

    /**
     * The task is not inspected in any branch; kind alone decides whether to close resources,
     * register a receiver or hand an intent on.
     */
    override fun handleSmsResult(task: Task) {
        when (kind) {
            // Closes both the scanner and the image, whatever the outcome of the task.
            15 -> {
                val scanner = target as zzh
                val image: ImageProxy = argument as ForwardingImage
                scanner.close()
                image.close()
            }
            26 -> {
                val receiverRef = target as Ref.ObjectRef<*>
                val context = argument as Context
                // The receiver is read from the shared reference at call time, and nothing is
                // registered when it is null.
                val receiver = receiverRef.element as SmsCodeReceiver?
                if (receiver != null) {
                    val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    val permission = "com.google.android.gms.auth.api.phone.permission.SEND"
                    // The registerReceiver overload that takes a flags argument exists only from
                    // API 26, so older versions use the four-argument form.
                    if (Build.VERSION.SDK_INT >= 26) {
                        context.registerReceiver(receiver, filter, permission, null, 2)
                    } else {
                        context.registerReceiver(receiver, filter, permission, null)
                    }
                }
            }
            else -> (target as IntentHandler).handle(argument as Intent)
        }
    }

    /**
     * Every kind treats target as the EventTime and dispatches one AnalyticsListener callback
     * selected by kind; kind 1 and any kind above 8 fall through to onAvailableCommandsChanged.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> {
                val eventTime = target as EventTime
                val parameters = argument as PlaybackParameters
                (listener as AnalyticsListener).onPlaybackParametersChanged(eventTime, parameters)
            }
            2 -> {
                val eventTime = target as EventTime
                val metadata = argument as Metadata
                (listener as AnalyticsListener).onMetadata(eventTime, metadata)
            }
            3 -> {
                val eventTime = target as EventTime
                val tracks = argument as Tracks
                (listener as AnalyticsListener).onTracksChanged(eventTime, tracks)
            }
            4 -> {
                val eventTime = target as EventTime
                @Suppress("UNCHECKED_CAST")
                val cues = argument as List<Nothing>
                (listener as AnalyticsListener).onCues(eventTime, cues)
            }
            5 -> {
                val eventTime = target as EventTime
                val cueGroup = argument as CueGroup
                (listener as AnalyticsListener).onCues(eventTime, cueGroup)
            }
            6 -> {
                val eventTime = target as EventTime
                val mediaMetadata = argument as MediaMetadata
                (listener as AnalyticsListener).onMediaMetadataChanged(eventTime, mediaMetadata)
            }
            7 -> {
                val eventTime = target as EventTime
                val videoSize = argument as VideoSize
                val analyticsListener = listener as AnalyticsListener
                analyticsListener.onVideoSizeChanged(eventTime, videoSize)
                // Also calls the older width and height overload of the callback, passing 0 for
                // its third integer argument, so listeners that override either form are notified.
                analyticsListener.onVideoSizeChanged(
                    eventTime, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio
                )
            }
            8 -> {
                val eventTime = target as EventTime
                val parameters = argument as TrackSelectionParameters
                (listener as AnalyticsListener).onTrackSelectionParametersChanged(eventTime, parameters)
            }
            else -> {
                val eventTime = target as EventTime
                val commands = argument as PlayerCommands
                (listener as AnalyticsListener).onAvailableCommandsChanged(eventTime, commands)
            }
        }
    }

    /**
     * Starts asynchronous work tied to the completer and returns a label for it; kind 14 returns
     * Done.INSTANCE instead of a string.
     */
    override fun resolveCompleter(completer: androidx.concurrent.futures.b): Any? {
        when (kind) {
            11 -> {
                val cameraX = target as CameraX
                val context = argument as Context
                val executor = cameraX.executor
                // The start time is taken here, when the task is queued, and handed to InitTask.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(InitTask(cameraX, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            13 -> {
                val request = target as SurfaceRequest
                @Suppress("UNCHECKED_CAST")
                (argument as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            14 -> {
                val executor = target as Executor
                val action = argument as Action
                // The same flag is given to the FlagRunnable registered through completer.a and to
                // the TaskRunnable, so both sides see a single cancellation state.
                val cancelled = AtomicBoolean(false)
                completer.a(FlagRunnable(14, cancelled), InlineExecutor.INSTANCE)
                executor.execute(TaskRunnable(cancelled, completer, action))
                return Done.INSTANCE
            }
            18 -> {
                val processor = target as DefaultSurfaceProcessor
                val dynamicRange = argument as DynamicRange
                val map = Collections.EMPTY_MAP
                // Runs the initialisation through executeSafely, with a FallbackRunnable given as
                // the second argument.
                processor.executeSafely(TaskRunnable(processor, dynamicRange, completer), FallbackRunnable(5))
                return "Init GlRenderer"
            }
            20 -> {
                val processor = target as DualSurfaceProcessor
                val dynamicRange = argument as DynamicRange
                val map = Collections.EMPTY_MAP
                processor.executeSafely(TaskRunnable(processor, dynamicRange, completer), FallbackRunnable(5))
                return "Init GlRenderer"
            }
            24 -> {
                val cameraInfo = target as y_2
                @Suppress("UNCHECKED_CAST")
                val callbacks = argument as ArrayList<Any?>
                val callback = CaptureResultCallback(completer, cameraInfo)
                // Adds the callback to the caller's list before registering it, so the caller can
                // reach it as soon as it is registered.
                callbacks.add(callback)
                cameraInfo.g(CameraExecutors.directExecutor(), callback)
                return "waitForCaptureResult"
            }
            25 -> {
                val impl = target as TextureViewImpl
                val surface = argument as Surface
                Logger.debug("TextureViewImpl", "Surface set on Preview.")
                impl.surfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), CompleterConsumer(3, completer))
                return "provideSurface[request=" + impl.surfaceRequest + " surface=" + surface + "]"
            }
            else -> {
                val provider = target as androidx.camera.lifecycle.c_2
                val cameraX = argument as CameraX
                // Builds the initialisation chain while holding the lock on provider.a.
                synchronized(provider.a) {
                    // Starts from an immediate null future, so the asynchronous InitFunction step
                    // runs at once on the direct executor.
                    val chain = FutureChain.from(ImmediateFuture.NULL_FUTURE)
                    val initFunction = InitFunction(23, cameraX)
                    val initChain = Futures.transformAsync(
                        chain, AsyncTransform(23, initFunction), CameraExecutors.directExecutor()
                    )
                    val callback = ResultCallback(18, completer, cameraX)
                    val executor: DirectExecutor = CameraExecutors.directExecutor()
                    // When the init chain finishes, its listener passes the outcome to a
                    // ResultCallback that holds the completer and cameraX.
                    initChain.addListener(CallbackListener(0, initChain, callback), executor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
        }
    }
}
