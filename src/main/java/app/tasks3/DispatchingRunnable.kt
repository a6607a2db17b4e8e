/*
 * DispatchingRunnable packs many unrelated deferred actions into one Runnable type. A constructor
 * records an integer mode and two untyped slots, and run() casts those slots back to the types
 * that mode expects, then makes one call or a short sequence of calls. The fields are fixed at
 * construction, so an instance takes the same branch every time it runs. A mismatch between the
 * mode and the slot types is not caught when the object is built; it only shows up as a cast
 * failure when run() executes. Any mode not matched by a branch falls through to queueing a
 * Runnable on a RunnableQueue.
 */
package app.tasks3

import android.app.job.JobParameters
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricFragment
import androidx.biometric.r_2
import androidx.biometric.s_2
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.W_2
import androidx.camera.core.impl.X_2
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.core.util.Consumer
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.fragment.app.E0_2
import androidx.lifecycle.O_2
import app.bridge2.ApiBridge
import app.callbacks.DispatchingCallback
import app.camera.SurfaceEvent
import app.camera.TakeResult
import app.content.CloseButtonContent
import app.credentials.CredentialRequestController
import app.dispatch4.ExceptionEvent
import app.dispatch4.StringEvent
import app.dispatch9.DashboardSearchMapperState
import app.events.PendingEvent
import app.executors.RunnableQueue
import app.gl.GlChecks
import app.handlers.CredentialResponse
import app.ui.compose15.TalviViaEditionUi
import app.media.LocationViewState
import app.audio.playback.ConnectionHolder
import app.audio.playback.PlatformCompat2
import app.player.PlayerComponentListener
import app.player.PlayerEvent
import app.preview.PainterRecord
import app.preview.PreviewOutputState
import app.jobapplications.ApplicationsRepository
import app.room.tracker.AccountType2
import app.rows.ClickableRow
import app.runnable.SurfaceProcessor
import app.runnable.SurfaceReleaseListener
import app.search.CitySearchRepository
import app.signals.EmptyValue
import app.surface.SurfaceTextureHolder
import app.tasks.CompletionSource
import app.video.VideoListenerHolder
import app.work.ResultSupplier
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import coroutines.select.register.EventKey
import coroutines.select.register.EventSource
import coroutines.select.register.EventSourceImpl
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.H_2

/**
 * [Runnable] whose behaviour is selected by [mode].
 *
 * [receiver] holds the object each mode works on and [argument] the value passed to it.
 */
class DispatchingRunnable : Runnable {
    /**
     * run() switches on this value, so it must agree with the types stored in receiver and
     * argument.
     */
    @JvmField
    val mode: Int

    /**
     * This is usually the object being acted on, but mode 5 holds the SurfaceRequest here and the
     * SurfaceProcessor in argument, because the secondary constructor passes them in that order.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val argument: Any?

    constructor(mode: Int, arg1: Any?, arg2: Any?) {
        // Any pairing of mode and values is accepted here; the casts in run() are the only type
        // check.
        this.mode = mode
        receiver = arg1
        argument = arg2
    }

    /** Mode 5 -- registers the request's surface with the processor. */
    constructor(state: SurfaceProcessor, task: SurfaceRequest) : this(5, task, state)

    /** Mode 27 -- passes the view and rect to [E0_2.j]. */
    constructor(transitionImpl: E0_2, view: View, rect: Rect) : this(27, view, rect)

    /**
     * Each call repeats the branch's side effects, so running one instance twice in mode 4 creates
     * a second SurfaceTexture and Surface.
     */
    override fun run() {
        when (mode) {
            // The AtomicReference is read when this runs, so the consumer used is whichever one is
            // stored at that moment, not at construction.
            0 -> {
                val request = receiver as SurfaceRequest
                @Suppress("UNCHECKED_CAST")
                ((argument as AtomicReference<*>).get() as Consumer<Any?>).accept(SurfaceEvent(request))
            }
            // Modes 1 to 3 all report to the DashboardSearchMapperState callback: 1 reports a
            // result, and 2 and 3 report errors.
            1 -> {
                val ctx = receiver as DashboardSearchMapperState
                val result = argument as CredentialResponse
                ctx.callback().onResult(result)
            }
            2 -> {
                val ctx = receiver as DashboardSearchMapperState
                val exc = argument as H_2
                // Mode 2 passes the field a of the H_2 value rather than the value itself.
                ctx.callback().onError(exc.a)
            }
            3 -> {
                val ctx = receiver as DashboardSearchMapperState
                val exc = argument as GetCredentialUnknownException
                ctx.callback().onError(exc)
            }
            4 -> {
                val st = receiver as SurfaceProcessor
                val result = argument as TakeResult

                // The counter is raised before the checks below, so it also counts requests for
                // which a check throws.
                st.requestCount++
                val renderer = st.renderer
                val useFirst = result.useFirstTexture
                val size = result.size

                // Verify the renderer state and the calling thread
                GlChecks.checkFlag(renderer.initialized as AtomicBoolean, true)
                // The texture work below must run on the renderer's own thread, which this check
                // verifies.
                GlChecks.checkThread(renderer.glThread as Thread)

                // Surface texture backed by the texture the request selects
                val texName = if (useFirst) renderer.firstTextureId else renderer.secondTextureId
                // The SurfaceTexture is bound to the chosen texture name, and its buffers take the
                // requested size; for example, a 1280x720 request gives 1280x720 buffers.
                val st2 = SurfaceTexture(texName)
                st2.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(st2)

                // The release listener receives both the texture and the surface so that both can
                // be released once the consumer is done.
                result.provideSurface(surface, st.executor, SurfaceReleaseListener(st, st2, surface))

                // Only the second texture gets a frame listener
                if (useFirst) {
                    // The first texture is stored without a frame listener, so nothing is notified
                    // when frames arrive on it.
                    st.firstSurfaceTexture = st2
                } else {
                    st.secondSurfaceTexture = st2
                    // Frame-available callbacks for the second texture go to st and are delivered
                    // on st.handler.
                    st2.setOnFrameAvailableListener(st, st.handler)
                }
            }
            5 -> {
                // Registers the request's surface with the renderer and remembers it
                val state = argument as SurfaceProcessor
                val task = receiver as SurfaceRequest
                // The callback passed here is built from the same state and task as this runnable.
                val surface = task.getSurface(state.executor, DispatchingCallback(3, state, task))
                state.renderer.registerOutputSurface(surface)
                // The map is keyed by request, so a later put for the same request replaces the
                // stored surface.
                state.outputSurfaces.put(task, surface)
            }
            6 -> {
                val fragmentList = receiver as CloseButtonContent
                // The UUID is passed on in its string form.
                val tag = (argument as UUID).toString()
                ClickableRow.handleId(fragmentList, tag)
            }
            7 -> {
                val dao = receiver as AccountType2
                val result = argument as PendingEvent
                dao.dispatch(result, EmptyValue)
            }
            // Modes 8 to 11 follow modes 1 to 3, but report to the CredentialRequestController
            // callback; mode 11 adds the unsupported-credential error.
            8 -> {
                val ctx = receiver as CredentialRequestController
                val result = argument as CredentialResponse
                ctx.callback().onResult(result)
            }
            9 -> {
                val ctx = receiver as CredentialRequestController
                val exc = argument as H_2
                ctx.callback().onError(exc.a)
            }
            10 -> {
                val ctx = receiver as CredentialRequestController
                val exc = argument as GetCredentialUnknownException
                ctx.callback().onError(exc)
            }
            11 -> {
                val ctx = receiver as CredentialRequestController
                val exc = argument as GetCredentialUnsupportedException
                ctx.callback().onError(exc)
            }
            12 -> {
                val svc = receiver as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the job scheduler not to reschedule this job.
                svc.jobFinished(params, false)
            }
            13 -> {
                val repo = receiver as CitySearchRepository
                val plan = argument as TakeResult
                (repo.owner as PainterRecord).requestHandler.onSurfaceRequested(plan)
            }
            // Mode 14 clears the tracked request only if the one handed in is that very object.
            14 -> {
                val emitter = receiver as PreviewOutputState
                val producer2 = argument as TakeResult
                val current = emitter.currentRequest
                // The identity check (===) leaves a newer current request and its output in place
                // when an older one finishes.
                if (current != null && current === producer2) {
                    emitter.currentRequest = null
                    emitter.currentOutput = null
                }
                val pending = emitter.pendingTask
                if (pending != null) {
                    // The pending task is cancelled and cleared whether or not the request
                    // matched.
                    pending.cancel()
                    emitter.pendingTask = null
                }
            }
            15 -> {
                val player = receiver as ApplicationsRepository
                val event = argument as LocationViewState
                (player.listenerHolder as VideoListenerHolder).listener.onVideoSizeChanged(event)
            }
            16 -> {
                val manager = receiver as ConnectionHolder
                val videoSize = argument as LocationViewState
                val player = manager.componentListener.player
                // The size is stored on the player before the event is sent, so listeners that
                // read the player see the new value.
                player.videoSize = videoSize
                player.listeners.sendEvent(25, PlayerEvent(5, videoSize))
            }
            17 -> {
                val manager = receiver as ConnectionHolder
                val ex = argument as Exception
                val listener = manager.componentListener.player.analytics
                // One event time is read and used for both the event object and the send, so the
                // two carry the same time.
                val eventTime = listener.currentEventTime()
                listener.sendEvent(eventTime, 1030, ExceptionEvent(eventTime, ex, 0))
            }
            18 -> {
                val manager12 = receiver as ConnectionHolder
                val format = argument as String
                val listener = manager12.componentListener.player.analytics
                val eventTime = listener.currentEventTime()
                listener.sendEvent(eventTime, 1019, StringEvent(eventTime, format, 0))
            }
            19 -> {
                // Swaps in the new surface texture and releases the previous one
                val st3 = receiver as SurfaceTextureHolder
                val newTex = argument as SurfaceTexture
                // The old texture and surface are kept in locals so they can be released after
                // every listener has moved to the new surface.
                val oldTex = st3.surfaceTexture
                val oldSurface = st3.surface
                val surface = Surface(newTex)
                st3.surfaceTexture = newTex
                st3.surface = surface
                @Suppress("UNCHECKED_CAST")
                for (listener in st3.listeners as CopyOnWriteArrayList<PlayerComponentListener>) {
                    listener.player.setVideoSurface(surface)
                }
                // The safe calls cover the first swap, when no previous texture or surface exists
                // yet.
                oldTex?.release()
                oldSurface?.release()
            }
            20 -> {
                val emitter = receiver as EventSource
                val key = argument as EventKey
                // EmptyValue serves as the payload, so only the key carries information.
                val dummyEvent = EmptyValue
                (emitter as EventSourceImpl).emit(key, dummyEvent)
            }
            21 -> {
                val result = receiver as ResultSupplier
                val listener = argument as CompletionSource
                try {
                    // An Exception thrown by compute() is stored with setException instead of
                    // escaping run(); Errors are not caught and still propagate.
                    listener.setResult(result.compute())
                } catch (e: Exception) {
                    listener.setException(e)
                }
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                PlatformCompat2.applyTranslationResponses(
                    receiver as AndroidContentCaptureManager,
                    argument as LongSparseArray<Any?>,
                )
            }
            23 -> {
                val fragment = receiver as BiometricFragment
                val mleResult = argument as r_2
                val vm = fragment.A
                // Y is created on first use, so later results go to the same instance.
                if (vm.Y == null) {
                    vm.Y = s_2()
                }
                vm.Y.j(mleResult)
            }
            24 -> {
                // Reports the termination of a deferrable surface
                val surface = receiver as K_2
                val stackTrace = argument as String
                try {
                    // If this get() succeeds, the counter is decremented and reported. If it
                    // throws, the failure is logged with the stack trace from argument and
                    // rethrown.
                    surface.e.get()
                    surface.e(K_2.n.decrementAndGet(), K_2.m.get(), "Surface terminated")
                } catch (exception: Exception) {
                    TalviViaEditionUi.logError(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace,
                    )
                    // The exception is built while holding surface.a, so the values that the
                    // message labels as closed and use_count are read under that lock.
                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] " +
                                    "terminated with unexpected exception.",
                                surface,
                                surface.c,
                                surface.b,
                            ),
                            exception,
                        )
                    }
                }
            }
            25 -> {
                val bridge = receiver as ApiBridge
                val cameraInfo = argument as W_2
                (bridge.delegate as O_2).j(cameraInfo)
            }
            26 -> {
                val intOrEmitter = receiver as W_2
                val cameraIdObj = argument as X_2
                // The value is forwarded only while the flag held in a is true.
                if (intOrEmitter.a.get()) {
                    intOrEmitter.b.b(cameraIdObj.a)
                }
            }
            27 -> E0_2.j(receiver as View, argument as Rect)
            28 -> {
                // Applies each operation's effect to its fragment's view in the container
                val fragmentManager = receiver as androidx.fragment.app.m_2
                val container = argument as ViewGroup
                @Suppress("UNCHECKED_CAST")
                val allOperations = fragmentManager.c as ArrayList<androidx.fragment.app.n_2>
                for (runOperation in allOperations) {
                    // Operations whose fragment has no view are skipped.
                    runOperation.a.c.getView()?.let { runOperation.a.a.a(container, it) }
                }
            }
            else -> {
                val ctx = receiver as RunnableQueue
                val action = argument as Runnable
                @Suppress("UNCHECKED_CAST")
                val dq = ctx.queue as ArrayDeque<Runnable>
                // offer adds the action at the tail, so queued runnables keep their submission
                // order.
                if (!dq.offer(action)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                // scheduleNext is called after every enqueue so that the queue is driven forward.
                ctx.scheduleNext()
            }
        }
    }

}
