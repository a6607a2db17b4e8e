/*
 * Wraps a numeric selector and one untyped target in a single Runnable, so unrelated small jobs
 * can be posted through one class. run passes both values to runKind, which switches on the
 * selector, casts the target to the type that branch expects and acts on it once: unregistering a
 * receiver, delivering a player message, settling a future, cancelling a scheduled job, replaying
 * text-input commands, releasing surfaces and so on. Both values are fixed when the dispatcher is
 * built, so a mismatched pair fails with a ClassCastException only when the task runs. Any
 * selector not matched explicitly, including negatives, falls to the capture-session branch.
 */
package app.dispatch

import app.adview.container.AdViewLayoutListener
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.util.Consumer
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.media3.exoplayer.ExoPlaybackException
import audio.AudioManagerProvider
import batch.BatchCounter
import app.bridge3.DelegateBridge
import callbacks.EmptyCallback
import capture.CaptureSession
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import completion.CompletionHolder
import credentials.CredentialRequest
import defaults.EmptyItems
import diagnostics.RuntimeChecks
import events.DispatchTask
import events.EventTask
import fr.ixvator.features.adview.container.AdViewContainerFragment
import holders.ControllerHolder
import io.github.bratara.centrifuge.UnclassifiedError
import java.util.AbstractMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import jobs.PendingJob
import app.bridge.AppBridge
import layout.LayoutSnapshot
import app.logging.LogLevel
import app.logging.Logging
import media.AudioSessionTask
import media.MediaLog
import app.media3.MediaUtils
import media.ThreadHandler
import operations.PendingOperation
import playback.PlaybackWatcher
import app.audio.playback.ServiceBinder
import realtime.RealTimeConnection
import registry.RegistryHolder
import remote.RemoteController
import session.SessionController
import session.SessionEntry
import session.SessionWorker
import surface.SurfaceEntry
import surface.SurfaceMap
import app.tasks3.SurfaceOwner
import surface.SurfaceSession
import textinput.TextInputCommand
import textinput.TextInputSession
import values.LazyValue
import views.CanvasView
import views.OverlayView
import views.ShapeView

/** Runs one of several small deferred tasks on [target]; [kind] selects which one. */
class RunnableDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Runnable {

    /**
     * Builds the player-message task (kind 3). owner is accepted but not stored, so only the
     * message reaches run.
     */
    constructor(owner: MessageOwner?, message: PlayerMessage?) : this(3, message)

    override fun run() {
        // Delegates to the companion, so the switch depends on nothing but kind and target.
        runKind(kind, target)
    }

    companion object {
        private fun runKind(kind: Int, target: Any?) {
            // Each branch casts target unchecked, so a null or wrongly typed target throws inside
            // that branch.
            when (kind) {
                0 -> {
                    // unregisterReceiver throws IllegalArgumentException if the binding is not
                    // registered on that context, so this task must run at most once per
                    // registration.
                    val h = target as ReceiverHolder
                    (h.context as Context).unregisterReceiver(h.receiver as ReceiverBinding)
                }
                1 -> {
                    val o = target as ReceiverBinding
                    // Sends command 3 with false to the owner's player only while the state flag
                    // is set. Otherwise the task does nothing.
                    if (o.state.flag) {
                        o.owner.player.handleCommand(3, false)
                    }
                }
                2 -> {
                    val h = target as AudioSessionHolder
                    val g = h.sessionState
                    val context = h.context
                    val tag = MediaUtils.tag
                    // A fresh session id is generated on the current thread and stored on the
                    // session state before the follow-up task is built with the same id.
                    val audioSessionId = AudioManagerProvider.getAudioManager(context).generateAudioSessionId()
                    g.f = audioSessionId
                    val task = AudioSessionTask(g, audioSessionId, 0)
                    val threadHandler = g.c as ThreadHandler
                    // Posts only while the handler's looper thread is alive. After that thread
                    // ends, the task is dropped, but the new id stays stored.
                    if (threadHandler.handler.looper.thread.isAlive) {
                        threadHandler.post(task)
                    }
                }
                3 -> {
                    val pm = target as PlayerMessage
                    try {
                        synchronized(pm) {}
                        // A canceled message is neither delivered nor marked processed.
                        if (pm.isCanceled) {
                            return
                        }
                        try {
                            pm.target.handleMessage(pm.messageType, pm.payload)
                        } finally {
                            // The finally block sets the processed mark whether handleMessage
                            // returns or throws.
                            pm.markAsProcessed(true)
                        }
                    } catch (e: ExoPlaybackException) {
                        // An ExoPlaybackException from the handler is logged, then rethrown
                        // wrapped in a RuntimeException, so it still propagates out of run.
                        MediaLog.warn("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                        throw RuntimeException(e)
                    }
                }
                4 -> {
                    val cb = target as Consumer<LayoutSnapshot>
                    // Delivers a snapshot built from the shared empty item set.
                    cb.accept(LayoutSnapshot(EmptyItems.INSTANCE))
                }
                5 -> {
                    val t = target as DispatchTask
                    val state = t.currentEvent()
                    // Sends event 1028 for the current state, then flushes the listeners so the
                    // queued notification goes out in this same pass.
                    t.sendEvent(state, 1028, EventTask(state, 1))
                    t.listeners.flush()
                }
                6 -> {
                    val o = target as PlaybackWatcher
                    // 300000 ms is five minutes. At or above it, the binder is marked stale and
                    // the idle counter is reset to 0, so the next mark needs another full stretch.
                    // For example, 299999 does nothing.
                    if (o.idleMillis >= 300000L) {
                        (o.connection.binder as ServiceBinder).stale = true
                        o.idleMillis = 0L
                    }
                }
                7 -> {
                    val o = target as CompletionHolder
                    // Completes at most once: the completer is cleared right after b(null) is
                    // called, so a repeated run finds null and does nothing.
                    val g = o.completer as androidx.concurrent.futures.b<Any?>?
                    if (g != null) {
                        g.b(null)
                        o.completer = null
                    }
                }
                8 -> {
                    PendingJob.execute(target as PendingJob)
                }
                9 -> {
                    val h = target as SessionController
                    // Under the lock, the callback slot is cleared and the queued request is taken
                    // before submit. A request is therefore submitted once even if several of
                    // these tasks run.
                    synchronized(h.lock) {
                        h.pendingCallback = null
                        val request = h.pendingRequest
                        if (request != null) {
                            h.pendingRequest = null
                            h.submit(request)
                        }
                    }
                }
                10 -> {
                    val g = target as SessionWorker
                    g.execute()
                }
                11 -> {
                    val cb = target as OverlayView
                    val mode = OverlayView.DEFAULT_MODE
                    cb.refresh(false)
                }
                12 -> {
                    val cb = target as ShapeView
                    val values = ShapeView.tmpValues
                    cb.redraw()
                }
                13 -> {
                    (target as CanvasView).invalidate()
                }
                14 -> {
                    val flag = target as AtomicBoolean
                    flag.set(true)
                }
                15 -> {
                    // The bridge's delegate must be a RealTimeConnection.
                    val connection = (target as DelegateBridge).delegate as RealTimeConnection
                    try {
                        RealTimeConnection.connect(connection)
                    } catch (e: Exception) {
                        // Any failure while connecting is printed, logged at INFO when that level
                        // is enabled, and ends the connection with reason "bad protocol (open)"
                        // and FALSE.
                        e.printStackTrace()
                        val error = UnclassifiedError(e)
                        RuntimeChecks.verify()
                        val level = LogLevel.INFO
                        val logger = Logging.logger
                        if (logger.isLoggable(level)) {
                            logger.log(level, "RealTimeConnection", "Error: $error")
                        }
                        connection.disconnect("bad protocol (open)", java.lang.Boolean.FALSE)
                    }
                }
                16 -> {
                    (target as SessionEntry).callback as EmptyCallback
                }
                17 -> {
                    val o = target as PendingOperation
                    o.complete()
                }
                18 -> {
                    val ex = target as RemoteController
                    ex.refresh()
                }
                19 -> {
                    val sf = target as ScheduledFuture<*>
                    // cancel(true) allows interrupting the job if it is already running. On a
                    // finished or cancelled future it has no effect.
                    sf.cancel(true)
                }
                20 -> {
                    val f = target as androidx.concurrent.futures.b<Any?>
                    f.b(null)
                }
                21 -> {
                    val o = target as BatchCounter
                    // Decrements only while the counter is open, all under the lock. For example,
                    // 3 becomes 2 and nothing else happens; 1 becomes 0 and finish runs; 0 becomes
                    // -1 and an IllegalStateException is stored as the failure instead of
                    // finishing.
                    synchronized(o.lock) {
                        if (!o.closed) {
                            o.pendingCount -= 1
                            val remaining = o.pendingCount
                            if (remaining <= 0) {
                                if (remaining < 0) {
                                    val illegal_state_exception = IllegalStateException()
                                    synchronized(o.lock) { o.failure = illegal_state_exception }
                                } else o.finish()
                            }
                        }
                    }
                }
                22 -> {
                    val o = target as TextInputSession
                    val c = o.imeController
                    o.pendingFrame = null
                    val commands = o.pendingCommands
                    val host = o.view
                    // If the host view is not focused and some other focused view is a text
                    // editor, the queue is dropped without touching the IME, leaving input with
                    // that editor.
                    if (!host.isFocused) {
                        val fc = host.rootView.findFocus()
                        if (fc != null && fc.onCheckIsTextEditor()) {
                            commands.clear(); return
                        }
                    }
                    // Replays the queued commands to find the final input and keyboard state.
                    var startInput: Boolean? = null
                    var showKeyboard: Boolean? = null
                    val listeners = commands.content
                    val count = commands.size
                    var i = 0
                    while (i < count) {
                        val command = listeners[i] as TextInputCommand
                        // StartInput and StopInput set both states. ShowKeyboard and HideKeyboard
                        // only change the keyboard state unless input was last stopped. For
                        // example, [StartInput, HideKeyboard] gives start true and show false,
                        // while [StopInput, ShowKeyboard] gives start false and show false.
                        when (command) {
                            TextInputCommand.StartInput -> {
                                startInput = true
                                showKeyboard = true
                            }
                            TextInputCommand.StopInput -> {
                                startInput = false
                                showKeyboard = false
                            }
                            TextInputCommand.ShowKeyboard,
                            TextInputCommand.HideKeyboard -> {
                                if (startInput != false) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard
                                }
                            }
                            else -> {}
                        }
                        i = i + 1
                    }
                    // The queue is emptied before the IME calls, so the replayed commands are not
                    // applied again by a later pass.
                    commands.clear()
                    // Order matters: a restart for starting input runs before the keyboard call,
                    // while a restart for stopping runs after it.
                    if (startInput == true) {
                        ((c.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(c.view as View)
                    }
                    val keyboardShow = showKeyboard
                    // null means no command touched the keyboard, so it is left as it is.
                    if (keyboardShow != null) {
                        if (keyboardShow) ((c.keyboardController as ControllerHolder).controller as AppBridge).showKeyboard()
                        else ((c.keyboardController as ControllerHolder).controller as AppBridge).hideKeyboard()
                    }
                    if (startInput == false) {
                        ((c.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(c.view as View)
                    }
                }
                23 -> {
                    val o = target as ApsInterstitialActivity
                    ApsInterstitialActivity.b(o)
                }
                24 -> {
                    val r = target as SurfaceSession
                    r.close()
                }
                25 -> {
                    val o = target as SurfaceOwner
                    // released is set before checkState so the check sees the release.
                    o.released = true
                    o.checkState()
                }
                26 -> {
                    val f = target as RegistryHolder
                    // Releases every entry in the registry's map. A null map means there is
                    // nothing to release.
                    val d: AbstractMap<*, *>? = f.entries as SurfaceMap?
                    if (d != null) {
                        for (entry in d.values as Collection<SurfaceEntry>) {
                            entry.release()
                        }
                    }
                }
                27 -> {
                    val callback = (target as CredentialRequest).callback()
                    // Reports the failure through the request's callback instead of throwing, so
                    // the caller sees it as GetCredentialUnknownException.
                    callback.onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
                }
                28 -> {
                    val o = target as AdViewContainerFragment
                    val view = o.requireView()
                    // requireView throws if the fragment has no view yet, so this task must run
                    // only after the view is created.
                    view.addOnLayoutChangeListener(AdViewLayoutListener(o, 1))
                }
                else -> {
                    // Every kind below 0 or above 28 ends here; released is set before checkState
                    // so the check sees it.
                    val holder = target as CaptureSession
                    holder.released = true
                    holder.checkState()
                }
            }
        }
    }
}
