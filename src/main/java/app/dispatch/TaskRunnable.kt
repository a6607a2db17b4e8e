/*
 * Packs three untyped values and an integer selector into one Runnable, so that one of many small
 * deferred actions can run later on those values. run() switches on kind and casts first, second
 * and third to the types that case expects. A mismatch between kind and the stored values fails
 * only when the runnable runs, with a ClassCastException or a NullPointerException from !!.
 * Several cases settle a CallbackToFutureAdapter completer, so the matching future resolves only
 * after this runnable has run. The secondary constructors each pair their argument types with the
 * selector whose case reads them.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.K0_2
import androidx.fragment.app.x0_2
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsDispatcher
import app.analytics.FormatEvent
import app.android.core.content.period.merge.owner.PendingSurfaceOwner
import app.bridge2.ApiBridge
import app.collections.FrozenList
import app.collections.PeriodSequence
import app.conversation.ConversationRepositoryHolder
import app.core.CallbackHost
import app.core.PeriodQueueTracker
import app.dispatch3.StringResources
import app.dispatch4.RemoteCall
import app.functions.Action
import app.intents.IntentProcessor
import app.listeners.SurfaceListener
import app.measurement.ObstructionPurpose
import app.monitor.MonitoredRequest
import app.network.ConfigurationResponseWrapper
import app.network.ResponseCallback
import app.perf.proto.GaugeInfo
import app.perf.proto.GaugeRecord
import app.perf.proto.ProcessStateKind
import app.perf.transport.MetricTransport
import app.playback.PeriodInfo
import app.remote2.CompositeGateway
import app.requests.TakeResult
import app.requests.TaskRequest
import app.tasks.TaskCompletion
import app.tasks3.SurfaceOwner
import app.tasks3.TaskKey
import app.tasks4.RequestListener
import app.ui.compose15.TalviViaEditionUi
import app.util.SerializationConstants
import app.video.VideoSurfaceBinder
import app.viewfinder.SurfaceViewRenderer
import atd.b.ChallengeResult
import callbacks.MediaPeriodId
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.google.firebase.perf.session.gauges.GaugeManager
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent
import com.smartadserver.android.library.components.transparencyreport.SASTransparencyReport
import com.smartadserver.android.library.components.transparencyreport.SASTransparencyReportManager
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Runs one of several deferred actions, chosen by [kind], on the captured values. */
class TaskRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    /**
     * Binds kind 6, whose case calls owner.handler.handle(request) and then settles the completer
     * with success or the thrown RuntimeException.
     */
    constructor(owner: SurfaceOwner?, request: TaskRequest?, completer: CallbackToFutureAdapter.Completer<Void?>?) : this(owner, request, completer, 6) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Same pairing as the constructor above, but for a PendingSurfaceOwner and kind 8.
     */
    constructor(owner: PendingSurfaceOwner?, request: TaskRequest?, completer: CallbackToFutureAdapter.Completer<Void?>?) : this(owner, request, completer, 8) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Binds kind 4, which invokes the action only while the flag is unset and passes its result or
     * error to the completer.
     */
    constructor(cancelled: AtomicBoolean?, completer: CallbackToFutureAdapter.Completer<Any?>?, action: Action?) : this(cancelled, completer, action as kotlin.jvm.internal.o_2?, 4)

    /**
     * The runnable keeps no state of its own beyond the four constructor values; every effect
     * lands on the captured objects.
     */
    override fun run() {
        // Any kind not listed, including negative values or values above 28, reaches the else
        // branch and registers a callback.
        when (kind) {
            0 -> {
                val serializer = first as PickupAddressSerializer
                val sequence = second as PeriodSequence
                val readingPeriod = third as MediaPeriodId?
                val dispatcher = serializer.collector as AnalyticsDispatcher
                // The sequence's list becomes the tracker's queue; every later step in this case
                // reads tracker fields, not the sequence.
                val queue = sequence.asList()
                val tracker = dispatcher.periodTracker!!
                val player = dispatcher.player!!
                tracker.queue = FrozenList.copyOf(queue)
                // On an empty queue, playingPeriod and readingPeriod keep their previous values;
                // on a non-empty one, a null readingPeriod throws at the !!.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = queue[0] as MediaPeriodId?
                    tracker.readingPeriod = readingPeriod!!
                }
                // currentPeriod is resolved only when unset, so an existing current period
                // survives a queue change.
                if ((tracker.currentPeriod as MediaPeriodId?) == null) {
                    tracker.currentPeriod = PeriodQueueTracker.resolveCurrentPeriod(
                        player,
                        tracker.queue as FrozenList?,
                        tracker.playingPeriod as MediaPeriodId?,
                        tracker.period as PeriodInfo?
                    )
                }
                // Runs last so that the timeline update sees the queue and periods set above.
                tracker.updateQueue((player as PlayerCore).currentTimeline())
            }

            1 -> {
                val resources = first as StringResources
                // Kind 1 logs completion, then drops the listener; remove() deletes only the first
                // matching entry and leaves the list unchanged if the listener is absent.
                val request = second as MonitoredRequest?
                val listener = third as RequestListener?
                Log.d("RequestMonitor", "RequestListener $request done $resources")
                (resources.listeners as MutableList<Any?>).remove(listener)
            }

            2 -> {
                val holder = first as ConnectionHolder
                val format = second as androidx.media3.common.b?
                val hints = third as DeserializationHints?
                val engine = holder.owner
                val tag = SerializationConstants.TAG
                val analytics = engine.host.analytics
                val eventTime = analytics.createEventTime()
                // Kinds 2 and 11 differ only in the event id and the last FormatEvent argument
                // (1009 with 1 here, 1017 with 0 there); one event time is used for both the event
                // and its payload.
                analytics.sendEvent(eventTime, 1009, FormatEvent(eventTime, format, hints, 1))
            }

            // Kinds 3, 7 and 16 to 25 forward the three values unchanged to the named helper; 23
            // and 24 apply !! first, so a null value throws here rather than inside the helper.
            3 -> VideoSurfaceBinder.bind(first as VideoSurfaceBinder?, second as SurfaceView?, third as DescriptionResponseSerializer?)
            4 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as CallbackToFutureAdapter.Completer<Any?>?
                val action = third as Action?
                if (!cancelled.get()) {
                    try {
                        completer!!.set(action!!.invoke())
                    } catch (e: Throwable) {
                        completer!!.setException(e)
                    }
                }
            }

            5 -> {
                // Kinds 5 and 9 choose between the two runnables by the owner's active flag as it
                // reads when this runs, not when the task was created.
                if ((first as SurfaceOwner).active) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }

            6 -> {
                val owner = first as SurfaceOwner?
                val request = second as TaskRequest?
                val map = Collections.EMPTY_MAP
                val completer = third as CallbackToFutureAdapter.Completer<Void?>?
                try {
                    // The handler runs synchronously; success is signalled by setting the Void
                    // completer to null.
                    owner!!.handler.handle(request)
                    completer!!.set(null)
                } catch (e: RuntimeException) {
                    // Only RuntimeException is caught, so an Error thrown by the handler
                    // propagates and leaves the completer unset.
                    completer!!.setException(e)
                }
            }

            7 -> (first as CompositeGateway).linkConsumer(second as TaskKey?, third as Map.Entry<*, *>?)
            8 -> {
                val owner = first as PendingSurfaceOwner?
                val request = second as TaskRequest?
                val map = Collections.EMPTY_MAP
                val completer = third as CallbackToFutureAdapter.Completer<Void?>?
                try {
                    owner!!.handler.handle(request)
                    completer!!.set(null)
                } catch (e2: RuntimeException) {
                    // As in kind 6, only RuntimeException reaches the completer; other throwables
                    // leave it unset.
                    completer!!.setException(e2)
                }
            }

            9 -> {
                val owner = first as PendingSurfaceOwner
                if (owner.active) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }

            10 -> {
                val renderer = first as SurfaceViewRenderer
                val request = second as TakeResult
                val listener = third as SurfaceListener?
                val callback = renderer.surfaceCallback
                // The previous request is cleared first, so a skipped or replaced request never
                // stays attached to the callback.
                callback.clearRequest()
                // The skip flag is reset here, so exactly one incoming request is released and
                // completed with null, and later requests are handled normally.
                if (callback.skipNextRequest) {
                    callback.skipNextRequest = false
                    request.release()
                    request.completer.set(null)
                    return
                }
                callback.request = request
                callback.listener = listener
                val size = request.resolution
                callback.targetSize = size
                // surfaceProvided is reset before the attach attempt, so the attempt starts
                // without any surface marked as provided for this new request.
                callback.surfaceProvided = false
                // If no surface can be attached now, the holder is asked for one of the requested
                // size, for example 1920 by 1080, and the request waits for the new surface.
                if (!callback.tryAttachSurface()) {
                    TalviViaEditionUi.log("SurfaceViewImpl", "Wait for new Surface creation.")
                    callback.renderer.surfaceView.holder.setFixedSize(size.width, size.height)
                }
            }

            11 -> {
                val holder = first as ConnectionHolder
                val format = second as androidx.media3.common.b?
                val hints = third as DeserializationHints?
                val engine = holder.owner
                val tag = SerializationConstants.TAG
                val analytics = engine.host.analytics
                val eventTime = analytics.createEventTime()
                analytics.sendEvent(eventTime, 1017, FormatEvent(eventTime, format, hints, 0))
            }

            12 -> {
                val processor = first as IntentProcessor?
                val intent = second as Intent?
                val completion = third as TaskCompletion?
                try {
                    // The finally block completes the task even when process() throws; the
                    // exception still propagates after completion.
                    processor!!.process(intent)
                } finally {
                    completion!!.complete(null)
                }
            }

            13 -> {
                val bridge = first as ApiBridge
                val previous = second as androidx.camera.core.impl.W_2?
                val next = third as androidx.camera.core.impl.W_2?
                val liveData: LiveData<Any?> = bridge.liveData as androidx.lifecycle.O_2<Any?>
                // A null previous value is skipped, while next is always passed on, even when it
                // is null.
                if (previous != null) {
                    liveData.j(previous)
                }
                liveData.f(next)
            }

            14 -> {
                val container = first as ViewGroup
                val view = second as View?
                val transition = third as androidx.fragment.app.d_2
                // The container's transition for the view ends before the transition object is
                // passed on.
                container.endViewTransition(view)
                transition.c.a.c(transition)
            }

            15 -> {
                val sourceInfo = first as K0_2
                val targetInfo = second as K0_2
                val transition = third as androidx.fragment.app.m_2
                x0_2.a(sourceInfo.c, targetInfo.c, transition.o, transition.n)
            }

            16 -> ChallengeResult.a(first as ChallengeResult?, second as String?, third as WeakReference<*>?)
            17 -> ApsAdViewImpl.e(first as ApsAdViewImpl?, second as String?, third as ValueCallback<String?>?)
            18 -> ApsAsyncUtil.a(first as ApsAsyncUtil.ApsExecutionListener?, second as ApsResult?, third)
            19 -> DtbOmSdkSessionManager.e(first as DtbOmSdkSessionManager?, second as View?, third as ObstructionPurpose?)
            20 -> com.batch.android.q.f_2.a(first as com.batch.android.q.f_2?, second as com.batch.android.m1.c_2?, third as String?)
            21 -> POBDsaHtmlContent.c(first as String?, second as POBDsaHtmlContent?, third as POBDsaHtmlContent.OnContentListener?)
            22 -> POBDsaHtmlContent.b(first as Context?, second as POBDsaHtmlContent?, third as POBDsaHtmlContent.OnContentListener?)
            23 -> SASTransparencyReportManager.d((first as SASTransparencyReport?)!!, (second as SASTransparencyReportManager?)!!, (third as Action?)!!)
            24 -> SASTransparencyReportManager.a((first as SASTransparencyReportManager?)!!, (second as String?)!!, (third as Action?)!!)
            25 -> GaugeManager.a(first as GaugeManager?, second as String?, third as ProcessStateKind?)
            26 -> {
                val transport = first as MetricTransport
                val info = second as GaugeInfo?
                val state = third as ProcessStateKind?
                val builder = GaugeRecord.newBuilder()
                // The builder is made mutable before setGaugeInfo writes into its instance.
                builder.ensureMutable()
                GaugeRecord.setGaugeInfo(builder.instance as GaugeRecord?, info)
                // The process state travels next to the record rather than inside it.
                transport.log(builder, state)
            }

            27 -> {
                val holder = first as ConversationRepositoryHolder
                val callback = second as ResponseCallback
                val response = third as ConfigurationResponseWrapper?
                val call = holder.call as RemoteCall
                // Cancellation is checked when this runs, so a call cancelled after its response
                // arrived still reports failure with IOException("Canceled") and the response is
                // dropped.
                if (call.state.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }

            28 -> {
                val holder = first as ConversationRepositoryHolder
                val callback = second as ResponseCallback
                val error = third as Throwable?
                callback.onFailure(holder.call as RemoteCall?, error)
            }

            else -> {
                // The callback goes into the set and is mapped to its executor; registering the
                // same callback again keeps one set entry and replaces its executor.
                val host = first as CallbackHost
                val executor = second as Executor?
                val callback = third as androidx.camera.core.impl.k_2?
                val registry = host.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
        }
    }
}
