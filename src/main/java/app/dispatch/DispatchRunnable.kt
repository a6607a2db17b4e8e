/*
 * Runs one of 29 deferred actions chosen by the integer kind, casting target and argument to the
 * types that branch expects, so one Runnable class can be posted to handlers and executors for
 * many unrelated callbacks. Branches cover player state updates, media metrics reporting, window
 * layout and credential delivery, a real-time protocol connection (subscribe, timeout, incoming
 * frames, transport failure), listener fan-out, latch-guarded scheduling, image request refreshes
 * and camera surface setup. Each branch reads only its own target and argument, so a wrong pairing
 * of kind with types fails with a cast exception when run.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Handler
import android.util.Size
import android.view.Surface
import androidx.camera.core.impl.T_2
import androidx.credentials.exceptions.ClearCredentialUnknownException
import app.audio.playback.AudioEventRunnable
import app.audio.playback.PlaybackController
import app.audio.playback.ResponseEvent
import app.audio.playback.ServiceBinder
import app.bytes.ByteBufferData
import app.checks.ThreadChecks
import app.concurrent.PendingResult
import app.dispatch4.AnalyticsEventAction
import app.dispatch4.DelegatingRunnable
import app.dispatch4.MetricsEventListener
import app.encoding.ByteDataFactory
import app.flow.resume.TargetWrapper
import app.handlers.CredentialCallback2
import app.http.HttpResponseMeta
import app.layout.DelegatingConsumer
import app.layout.LayoutCallbackHolder
import windowlayout.WindowLayoutInfo
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.logging.setup.LogConfig
import app.media.timeline.Timeline
import app.playlist.PlaylistCallback
import app.playlist.PlaylistHolder
import app.playlist.SourceEvent
import app.playlist.load.ImageRequestState
import app.prerequisite.ServerEvent
import app.progress.ProgressEvent
import app.protocol.ConnectionState
import app.protocol.RealTimeConnection
import app.protocol.SubscribeCallback
import app.protocol.ClientCommand
import app.protocol.Command
import app.protocol.SubscribeRequest2
import app.routing.ChannelSender
import app.scheduling.DispatchRuntime
import app.scheduling.priority.Priority
import app.source.SourceLoader
import app.tasks.LatchTask
import app.tasks3.FrameCallback
import app.tasks3.SurfaceOwner
import app.tasks3.SurfaceRequest
import app.transport.SocketMessageHolder
import app.ui.external.ObservableHolder
import app.ui.external.Processor
import app.ui.external.TakeRequest
import app.tasks3.TextureSpec
import app.ui.image.BitmapTarget
import app.upstream.Loadable
import app.util.Assertions
import app.util.BuildInfo
import app.util.ValueConsumer
import app.work.CompletionListener
import app.work.ListenerSet
import com.google.android.gms.internal.measurement.H1_2
import io.github.bratara.centrifuge.UnclassifiedError
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with [argument].
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable
{
    // Reports a transport failure (kind 17).
    constructor(target: SocketMessageHolder, response: HttpResponseMeta, error: Exception) : this(17, target, error)

    // Whatever runs this is expected to be on the thread each branch needs, for example the GL
    // thread checked in the last branch.
    override fun run()
    {
        // Kind values 0 to 28 have explicit branches; any other value, negative ones included,
        // falls through to the surface texture setup in the else branch.
        when (kind)
        {
            0 ->
                {
                    // Applies a batch of playback updates only once every outstanding operation
                    // has been acknowledged, merging discontinuity info across batches.
                    val sessionHolder = this.target as AudioSessionHolder
                    val repeatMode = argument as MutableItemList
                    // Example: with 3 pending acks and a batch carrying 3, the count drops to 0
                    // and the new playback info is applied; with 5 pending, 2 remain and only the
                    // discontinuity flag below is recorded.
                    sessionHolder.pendingOperationAcks -= repeatMode.operationAcks
                    val p = sessionHolder.pendingOperationAcks

                    // A discontinuity from an earlier batch stays pending until a batch brings the
                    // count to zero, so it is not lost while waiting.
                    if (repeatMode.hasDiscontinuity)
                    {
                        sessionHolder.pendingDiscontinuityReason = repeatMode.discontinuityReason
                        sessionHolder.pendingDiscontinuity = true
                    }
                    if (p == 0)
                    {
                        val playbackInfo = repeatMode.playbackInfo as PeriodPosition
                        val startOffsetUs: Timeline = playbackInfo.timeline
                        // When the timeline goes from non-empty to empty, any masked seek position
                        // is dropped by resetting the masking index and position.
                        if ((!sessionHolder.playbackInfo.timeline.isEmpty()) && startOffsetUs.isEmpty())
                        {
                            sessionHolder.maskingWindowIndex = -1
                            sessionHolder.maskingWindowPositionMs = 0L
                        }
                        if (!startOffsetUs.isEmpty())
                        {
                            // Each child timeline is assigned to the media source holder at the
                            // same index, so both lists must have the same length, which
                            // checkState enforces.
                            val periodUid: List<Timeline> = (startOffsetUs as ArrayTimeline).timelines.asList()
                            Assertions.checkState(periodUid.size == sessionHolder.mediaSourceHolders.size)
                            for (i in periodUid.indices)
                            {
                                (sessionHolder.mediaSourceHolders[i] as PeriodHolder).timeline = periodUid[i] as Timeline
                            }
                        }
                        // This sentinel is passed on unchanged whenever no discontinuity position
                        // is derived below.
                        var discontinuityPositionUs = -9223372036854775807L
                        var positionDiscontinuity = false
                        val isTransitioning = sessionHolder.pendingDiscontinuity
                        if (isTransitioning)
                        {
                            // A position discontinuity needs either a different period or a
                            // requested position that differs from the current position; the same
                            // period and position give none.
                            positionDiscontinuity =
                                playbackInfo.periodId !=
                                sessionHolder.playbackInfo.periodId || playbackInfo.requestedPositionUs != sessionHolder.playbackInfo.positionUs
                            if (positionDiscontinuity)
                            {
                                // For an empty timeline or an ad period the requested position is
                                // used as is; otherwise the period's offset in its window is
                                // added, for example 2,000,000 plus 500,000 gives 2,500,000
                                // microseconds.
                                discontinuityPositionUs = if (startOffsetUs.isEmpty()
                                    || playbackInfo.periodId.isAd()
                                ) playbackInfo.requestedPositionUs else
                                {
                                    val period = sessionHolder.period
                                    // getPeriodByUid fills the shared period object, whose
                                    // positionInWindowUs is read on the next line.
                                    startOffsetUs.getPeriodByUid(playbackInfo.periodId.periodUid, period)
                                    playbackInfo.requestedPositionUs + period.positionInWindowUs
                                }

                            }
                            else
                            {
                                discontinuityPositionUs = -9223372036854775807L
                            }
                        }
                        else
                        {
                            discontinuityPositionUs = -9223372036854775807L
                        }
                        // The flag is cleared before the update so the next batch starts without a
                        // stale discontinuity.
                        sessionHolder.pendingDiscontinuity = false
                        sessionHolder.updatePlaybackInfo(
                            playbackInfo, 1, positionDiscontinuity, sessionHolder.pendingDiscontinuityReason, discontinuityPositionUs, -1, false
                        )
                    }
                }
            // Kinds 1 to 5 forward one media metrics event each to the matching report method on
            // the listener.
            1 ->
                MetricsEventListener.reportTrackChange(this.target as MetricsEventListener, argument as TrackChangeEvent)
            2 ->
                MetricsEventListener.reportNetworkEvent(this.target as MetricsEventListener, argument as NetworkEvent)
            3 ->
                MetricsEventListener.reportPlaybackError(this.target as MetricsEventListener, argument as PlaybackErrorEvent)
            4 ->
                MetricsEventListener.reportPlaybackMetrics(this.target as MetricsEventListener, argument as PlaybackMetrics)
            5 ->
                MetricsEventListener.reportPlaybackState(this.target as MetricsEventListener, argument as PlaybackStateEvent)
            6 ->
                {
                    // Forwards the window layout info, which may be null, to the holder's
                    // consumer.
                    val holder = this.target as LayoutCallbackHolder
                    val layoutInfo = argument as WindowLayoutInfo?
                    holder.consumer.accept(layoutInfo)
                }
            7 ->
                {
                    // Reports a decoder name to the player's analytics collector as a new event
                    // stamped with a freshly created event time.
                    val controller = target as PlaybackController
                    val decoderName = argument as String
                    val listener = controller.listener
                    val deviceInfo: String = BuildInfo.description
                    val collector = listener.player.analyticsCollector
                    val eventTime = collector.createEventTime()
                    // The event code and the trailing 1 are passed through to the collector as
                    // given.
                    collector.sendEvent(eventTime, 1012, AnalyticsEventAction(eventTime, decoderName, 1))
                }
            8 ->
                {
                    val s = target as TargetWrapper
                    val event: ResponseEvent = argument as ResponseEvent
                    // Posts the response event to the dispatcher's handler; when no handler is set
                    // the event is dropped.
                    val svcBinder = s.owner as ServiceBinder
                    val cb = svcBinder.eventDispatcher
                    val player: Handler? = cb.handler
                    if (player != null)
                    {
                        player.post(AudioEventRunnable(cb, event, 0))
                    }
                }
            9 ->
                {
                    // Kinds 9 and 11 hand the target to the argument's b method.
                    val source = target as H1_2
                    val observer = argument as T_2
                    observer.b(source)
                }
            // Releases the target, and the argument as well when it is not null.
            10 ->
                {
                    (this.target as ObservableHolder).release()
                    (argument as ObservableHolder?)?.release()
                }
            11 ->
                {
                    val request = target as TakeRequest
                    val observer = argument as T_2
                    observer.b(request)
                }
            12 ->
                {
                    (target as Processor).process(argument as TextureSpec?)
                }
            // The bitmap may be null and is passed on unchanged.
            13 ->
                BitmapTarget.deliverBitmap(target as BitmapTarget, argument as Bitmap?)
            14 ->
                {
                    // Sends a subscribe command for the channel, but only while connected; in any
                    // other state the request is silently ignored.
                    val connection = this.target as RealTimeConnection
                    val channel = argument as String
                    if (connection.state === ConnectionState.CONNECTED)
                    {
                        // Build the subscribe command, track its reply with a timeout and send it.
                        val subscribeCommand = SubscribeRequest2.newBuilder()
                        subscribeCommand.l()
                        SubscribeRequest2.setChannel(subscribeCommand.b as SubscribeRequest2?, channel)
                        val subMsg = subscribeCommand.g() as SubscribeRequest2
                        val cmdBuilder = ClientCommand.newBuilder()
                        // Command ids come from a pre-increment, so each new command gets a number
                        // one above the last one issued on this connection.
                        val commandid: Int = ++connection.lastCommandId
                        cmdBuilder.l()
                        ClientCommand.setId(cmdBuilder.b as ClientCommand?, commandid)
                        cmdBuilder.l()
                        ClientCommand.setSubscribe(cmdBuilder.b as ClientCommand?, subMsg)
                        val cmdPb = cmdBuilder.g() as ClientCommand
                        val token: PendingResult = PendingResult()
                        // The pending result is registered under the command id before sending, so
                        // a reply that arrives right away can find it.
                        connection.pendingCommands[cmdPb.getId()] = token
                        val futureObject = token.onResult(SubscribeCallback(connection, cmdPb, 0))
                        val timeUnit = TimeUnit.MILLISECONDS
                        // Five seconds without a reply triggers the second SubscribeCallback
                        // variant instead of the result handler.
                        futureObject.timeout(5000)
                        futureObject.onTimeout(SubscribeCallback(connection, cmdPb, 1))
                        val protocolServer = connection.socket
                        val bytes: ByteArray = RealTimeConnection.serialize(cmdPb)
                        val byteHolder = ByteBufferData.EMPTY
                        protocolServer.send(ByteDataFactory.wrap(bytes))
                    }
                }
            15 ->
                {
                    // Handles a subscribe that timed out: the pending entry is removed and the
                    // connection is dropped with the flag set to true.
                    val connection = this.target as RealTimeConnection
                    val cmdPb = argument as ClientCommand
                    // If the connection is no longer connected, the timeout is ignored and nothing
                    // is removed.
                    if (connection.state === ConnectionState.CONNECTED)
                    {
                        connection.pendingCommands.remove(cmdPb.getId())
                        connection.handleDisconnect("subscribe timeout", true)
                    }
                }
            16 ->
                {
                    // Parses an incoming frame as a run of length-delimited protocol messages and
                    // handles each reply in order.
                    val socMsgHolder = this.target as SocketMessageHolder
                    val dataInfo = argument as ByteBufferData
                    val transport = socMsgHolder.connection as RealTimeConnection
                    // Frames are read only while connecting or connected; frames arriving in any
                    // other state are dropped.
                    if (transport.state === ConnectionState.CONNECTING || transport.state === ConnectionState.CONNECTED)
                    {
                        val bytes = dataInfo.toByteArray()
                        val inputStream = ByteArrayInputStream(bytes)
                        // Handle every reply in the frame until the stream is exhausted.
                        while (true)
                        {
                            var message: Command
                            try
                            {
                                val available = inputStream.available()
                                // An empty or fully consumed stream ends the loop normally.
                                if (available <= 0)
                                {
                                    break
                                }
                                message = Command.parseDelimited(inputStream)
                            }
                            catch (e: IOException)
                            {
                                // A parse failure logs at INFO, disconnects with the flag false,
                                // and stops reading the rest of the frame.
                                e.printStackTrace()
                                val unclassified = UnclassifiedError(e)
                                LogConfig.checkInitialized()
                                val level = LogLevel.INFO
                                val logger = LoggerRegistry.defaultLogger
                                if (logger.isLoggable(level))
                                {
                                    logger.log(level, "RealTimeConnection", "Error: $unclassified")
                                }
                                transport.handleDisconnect("bad protocol (proto)", false)
                                break
                            }

                            try
                            {
                                // Any exception from handling a reply also disconnects with the
                                // flag false and drops the remaining messages in the frame.
                                RealTimeConnection.handleReply(transport, message)
                            }
                            catch (e: Exception)
                            {
                                e.printStackTrace()
                                val unclassified = UnclassifiedError(e)
                                LogConfig.checkInitialized()
                                val level = LogLevel.INFO
                                val logger = LoggerRegistry.defaultLogger
                                if (logger.isLoggable(level))
                                {
                                    logger.log(level, "RealTimeConnection", "Error: $unclassified")
                                }
                                transport.handleDisconnect("bad protocol (message)", false)
                                break
                            }
                        }
                    }
                }
            17 ->
                {
                    // Handles a closed transport: the error is logged, the connection is torn down
                    // with the flag true, and a reconnect is scheduled if needed.
                    val socMsgHolder = this.target as SocketMessageHolder
                    val error = argument as Exception
                    val transport = socMsgHolder.connection as RealTimeConnection
                    LogConfig.checkInitialized()
                    val level = LogLevel.INFO
                    val logger = LoggerRegistry.defaultLogger
                    if (logger.isLoggable(level))
                    {
                        logger.log(level, "RealTimeConnection", "Error: $error")
                    }
                    transport.handleDisconnect("transport closed", true)
                    // The state is checked after handleDisconnect, so a reconnect is scheduled
                    // only if the disconnect left the connection in CONNECTING.
                    if (transport.state === ConnectionState.CONNECTING)
                    {
                        RealTimeConnection.scheduleReconnect(transport)
                    }
                }
            18 ->
                {
                    // Notifies every completion listener of the server event with false, holding
                    // the set's lock so changes made under the same lock cannot interleave with
                    // the loop.
                    val publicationData2 = this.target as ListenerSet
                    val entry2 = argument as ServerEvent
                    synchronized(publicationData2.lock) {
                        for (listener in publicationData2.listeners as ArrayList<CompletionListener>)
                        {
                            listener.onExecuted(entry2, false)
                        }
                    }
                }
            19 ->
                {
                    // Schedules the context at the highest priority and then releases the waiting
                    // thread.
                    val lt2 = this.target as LatchTask
                    val latch = argument as CountDownLatch
                    try
                    {
                        val anInt = lt2.contextHolder
                        val priority = Priority.HIGHEST
                        val j = anInt.context.withPriority(priority)

                        val memCache2 = DispatchRuntime.getInstance().scheduler
                        // Any exception from scheduling is swallowed, so a failed schedule still
                        // reaches countDown.
                        memCache2.schedule(j, 1)
                    }
                    catch (ignored: Exception)
                    {
                    }
                    // The latch is counted down on every path, so a thread waiting on it is never
                    // left blocked by a failure here.
                    latch.countDown()
                }
            20 ->
                {
                    // Looks up the image request for the event's URI in the playlist tracker and
                    // forces a refresh.
                    val s = this.target as PlaylistCallback
                    val event: SourceEvent = argument as SourceEvent
                    val holder = s.holder
                    val uri = event.uri
                    // The URI must already have an entry in the tracker's bundles, and the holder
                    // must hold a PlaylistHolder.
                    val k = (holder.value as PlaylistHolder).tracker.bundles[uri] as ImageRequestState
                    k.refresh(true)
                }
            21 ->
                {
                    // Clears the pending-refresh flag before loading, so a refresh requested while
                    // this load runs is recorded again instead of being lost.
                    val request = this.target as ImageRequestState
                    val event: Uri? = argument as Uri?
                    request.pendingRefresh = false
                    request.load(event)
                }
            22 ->
                {
                    (this.target as CredentialCallback2).deliver((argument as kotlin.jvm.internal.H_2).a)
                }
            23 ->
                {
                    (this.target as CredentialCallback2).deliver(ClearCredentialUnknownException((argument as Exception).message))
                }
            24 ->
                {
                    // Sends the event's value through every sender in the list, in list order.
                    val senders = this.target as List<*>
                    val event = argument as ProgressEvent?
                    for (t in senders)
                    {
                        (t as ChannelSender).send(event!!.value)
                    }
                }
            25 ->
                {
                    (this.target as CredentialCallback2).deliver(argument)
                }
            26 ->
                {
                    (this.target as ValueConsumer).accept(argument)
                }
            27 ->
                {
                    (target as SourceLoader).onLoadResult(argument as Loadable?)
                }
            28 ->
                {
                    // Gets a surface for the request on the owner's executor, registers it with
                    // the renderer, and records it by request in outputSurfaces.
                    val owner = target as SurfaceOwner
                    val surfaceRequest = argument as SurfaceRequest
                    // The DelegatingConsumer is built with the owner and the request, tying the
                    // callback to this request.
                    val surface = surfaceRequest.getSurface(owner.executor, DelegatingConsumer(2, owner, surfaceRequest))
                    owner.renderer.registerOutputSurface(surface)
                    owner.outputSurfaces.put(surfaceRequest, surface)
                }
            else ->
                {
                    // Creates an input surface backed by the renderer's external texture and hands
                    // it to the texture spec's requester.
                    val owner = this.target as SurfaceOwner
                    val textureSpec = argument as TextureSpec
                    // The input count is raised before any checks, so it also rises when a check
                    // below fails.
                    owner.inputCount++
                    val renderer = owner.renderer
                    // Requires the renderer to be initialized and this code to be running on its
                    // GL thread before a SurfaceTexture is made from its texture id.
                    ThreadChecks.checkFlag(renderer.initialized as AtomicBoolean, true)
                    ThreadChecks.checkThread(renderer.glThread as Thread)
                    val textureId = renderer.externalTextureId
                    val texture = SurfaceTexture(textureId)
                    val size: Size = textureSpec.resolution
                    // The buffer takes the requested resolution, for example 1920 by 1080.
                    texture.setDefaultBufferSize(size.width, size.height)
                    val surface = Surface(texture)
                    val executor = owner.executor
                    // Cancellation listener and frame callback both run on the owner's executor.
                    textureSpec.addCancellationListener(executor, DelegatingRunnable(19, owner, textureSpec))
                    textureSpec.provideSurface(surface, executor, FrameCallback(owner, textureSpec, texture, surface))
                    // Frame-available callbacks go to the owner itself, delivered on the owner's
                    // handler.
                    texture.setOnFrameAvailableListener(owner, owner.handler)
                }
        }
    }

}
