/*
 * Serves several unrelated roles through one set of untyped fields, and the constructor used
 * decides what player, mediaItem, streamState, config and pendingOpen hold: search result
 * tracking, search map tracking, mirroring camera states into a preview stream state, and caching
 * media source factories. Methods cast the fields they need to the type their role expects, so a
 * method called on an instance built by another constructor throws ClassCastException. In the
 * camera role, b drives the flow: open states start a future chain kept in pendingOpen and flagged
 * by opening, closing states and onError cancel it, and setStreamState publishes each change to
 * mediaItem.
 */
package app.preview

import futures.CallbackRunner
import futures.ChainedFuture
import futures.FutureUtils

import app.compose.runtime.ScrollState

import stream.StreamConfig
import stream.StreamState
import stream.StreamStateTransform

import app.ui.compose15.TalviViaEditionUi

import app.ui.support.AccountBlockedScreen

import app.tracking3.AdViewTracker

import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.y_2
import androidx.camera.core.impl.z_2
import androidx.compose.runtime.f_2
import androidx.lifecycle.O_2
import androidx.media3.common.C
import androidx.media3.exoplayer.dash.DashMediaSource.Factory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsFactory

import app.search.requests.SearchMapTrackingPayload

import supplier.FactorySupplier

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.SearchResults

import app.config4.ActionDispatcher

import app.listing6.ListingMode
import app.listing6.Metrics
import searchtracking.SearchTrackingBuilder

import mappayload.SearchMapPayloadBuilder

import searchtrigger.InitialSearchTrigger

import trigger.SearchTrigger

import wrappers.CollectionWrapper

import owners.StateOwner

import tracking.TrackingContext

import settings.TrackingSettings

import scope.SearchScope

import datasource.DataSourceProvider

import extractors.ExtractorsProvider

import media.FactoryLoader
import media.MediaSourceFactory

import loaders.ClassSupplier

import adapter.FutureAdapter

import waiters.StreamingWaiter

import functions.FunctionAdapter

import callbacks.OpeningCallback

/**
 * Tracks search results, keeps the preview stream state in line with the camera state
 * and resolves media source factories by content type.
 */
class PreviewStream : SearchResultsProcessor, c0_2<z_2> {

    @JvmField
    val player: Any?

    @JvmField
    val mediaItem: Any?

    /**
     * The instance state is the internal state of the [PreviewStream].
     */
    @JvmField
    var streamState: Any? = null

    @JvmField
    var opening: Boolean = false

    @JvmField
    var pendingOpen: Any? = null

    @JvmField
    var config: Any? = null

    /**
     * Stores the f_2 values built from index and offset in mediaItem and streamState, and a
     * CollectionWrapper over the index in pendingOpen.
     */
    constructor(index: Int, offset: Float, owner: StateOwner) {
        this.player = owner
        this.mediaItem = f_2.g(index)
        this.streamState = f_2.f(offset)
        this.pendingOpen = CollectionWrapper(index, 30, 100)
    }

    constructor(player: y_2, mediaItem: O_2<StreamState>, config: StreamConfig) {
        this.opening = false

        this.player = player
        this.mediaItem = mediaItem
        this.config = config
        // The initial state is read under the same lock setStreamState uses; without it
        // streamState would be null and the non-null cast in setStreamState would throw.
        synchronized(this) {
            streamState = mediaItem.d()
        }
    }

    // The tracking context is not kept.
    constructor(
        tracker: AdViewTracker,
        payloadBuilder: SearchMapPayloadBuilder,
        context: TrackingContext,
        trackingBuilder: SearchTrackingBuilder,
        settings: TrackingSettings,
        scope: SearchScope,
    ) {
        // Search role: process reads the builder from streamState, searchAndStore reads the
        // tracker from player and the payload builder from mediaItem; settings and scope are only
        // stored.
        this.player = tracker
        this.mediaItem = payloadBuilder
        this.streamState = trackingBuilder
        this.config = settings
        this.pendingOpen = scope
    }

    constructor(dataSourceProvider: DataSourceProvider, extractorsProvider: ExtractorsProvider) {
        this.player = dataSourceProvider
        this.pendingOpen = extractorsProvider
        // Media-factory role: mediaItem becomes the per-content-type cache read by
        // getMediaSourceFactory.
        this.mediaItem = HashMap<Int, FactorySupplier>()
        this.streamState = HashMap<Any?, Any?>()
        this.opening = true
    }

    /**
     * Builds the search tracking event for the results returned by the backend and sends it.
     */
    override suspend fun process(
        searchRequestModel: SearchRequestModel,
        searchResults: SearchResults,
        listingMode: ListingMode,
    ) {
        val trackingBuilder = streamState as SearchTrackingBuilder
        // Result counts go into Metrics as total and pagination with 0 as third value; the built
        // event carries its own tracker, screen name and params, sent under section "search".
        val event = trackingBuilder.build(
            searchRequestModel,
            Metrics(searchResults.total, searchResults.pagination, 0),
            listingMode,
        )
        event.tracker.trackEvent(event.screenName, "search", event.params)
    }

    /**
     * Sends the search map tracking while the flag is unset, then flips the flag.
     */
    suspend fun searchWithState(
        searchRequest: SearchRequestModel,
        searchResults: SearchResults,
    ) {
        // Only the first search is tracked until the flag is reset.
        if (!opening) {
            searchAndStore(InitialSearchTrigger, searchRequest, searchResults)
            // The flag flips only after searchAndStore returns, so if that call throws the flag
            // stays false and the next call tracks again.
            opening = !opening
        }
    }

    suspend fun searchAndStore(
        trigger: SearchTrigger,
        searchRequest: SearchRequestModel,
        searchResults: SearchResults,
    ) {
        // The map payload is built from the trigger, the result Metrics and the request, then
        // handed with the trigger to the AdViewTracker kept in player.
        val analytics = player as AdViewTracker
        val payloadBuilder = mediaItem as SearchMapPayloadBuilder
        val payload: SearchMapTrackingPayload = payloadBuilder.build(
            trigger,
            Metrics(searchResults.total, searchResults.pagination, 0),
            searchRequest,
        )

        analytics.track(trigger, payload)
    }

    override fun b(state: z_2) {
        when (state) {
            z_2.OPEN, z_2.OPENING, z_2.PENDING_OPEN -> {
                // A chain already in flight is not restarted, so repeated OPEN, OPENING or
                // PENDING_OPEN notifications start only one chain.
                if (opening) return

                val cameraInfo = player as y_2
                setStreamState(StreamState.IDLE)
                // StreamingWaiter and OpeningCallback both receive this same list.
                val openingOperations: MutableList<Any?> = ArrayList()

                // The waiter's future is wrapped as a ChainedFuture and passed through
                // StreamStateTransform, then through a FunctionAdapter around a second transform,
                // each step on AccountBlockedScreen's executor.
                val waitForStreaming = FutureUtils.transform(
                    ChainedFuture.from(FutureAdapter.future(StreamingWaiter(this, cameraInfo, openingOperations))),
                    StreamStateTransform(this),
                    AccountBlockedScreen.executor(),
                )
                val transform = StreamStateTransform(this)
                val executor = AccountBlockedScreen.executor()
                val future = FutureUtils.transform(waitForStreaming, FunctionAdapter(12, transform), executor)
                // Kept so a closing state or onError can cancel the chain before it completes.
                pendingOpen = future
                val callback = OpeningCallback(this, openingOperations, cameraInfo, false, 13)
                future.addListener(CallbackRunner(0, future, callback), AccountBlockedScreen.executor())
                opening = true
            }

            z_2.CLOSING,
            z_2.CLOSED,
            z_2.RELEASING,
            z_2.RELEASED,
                -> {
                // The state drops to IDLE on every closing or released state, even when no chain
                // was started.
                setStreamState(StreamState.IDLE)
                if (opening) {
                    opening = false

                    (pendingOpen as ChainedFuture<*>?)?.apply {
                        cancel(false)
                        pendingOpen = null
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Compares and assigns under the lock and returns early when the value is unchanged, so
     * repeated IDLE calls neither log nor notify; the log and the i call on mediaItem run after
     * the lock is released.
     */
    fun setStreamState(newState: StreamState) {
        synchronized(this) {
            if ((streamState as StreamState) == newState) {
                return
            }

            streamState = newState
        }

        TalviViaEditionUi.logDebug("StreamStateObserver", "Update Preview stream state to $newState")

        (mediaItem as O_2<StreamState>).i(newState)
    }

    fun getVolume(): Float {
        // Works only when streamState holds a ScrollState; any other value makes the cast throw
        // ClassCastException.
        return (streamState as ScrollState).getFloatValue()
    }

    /**
     * Returns the factory supplier for the given content type, creating and caching it on first use.
     *
     * @param contentType The content type of the media.
     * @throws IllegalArgumentException If the given content type is not supported.
     */
    fun getMediaSourceFactory(contentType: Int): FactorySupplier {
        val sourceFactories = mediaItem as HashMap<Int, FactorySupplier>
        val cached = sourceFactories[contentType]
        if (cached != null) {
            return cached
        }
        val dataSourceFactory = config as ActionDispatcher
        // For example, a first call with C.CONTENT_TYPE_HLS builds a FactoryLoader over the HLS
        // factory class and stores it, and a later HLS call returns that same object from the map.
        val factory: FactorySupplier = when (contentType) {
            C.CONTENT_TYPE_DASH -> {
                FactoryLoader(Factory::class.java.asSubclass(MediaSourceFactory::class.java), dataSourceFactory, 0)
            }

            C.CONTENT_TYPE_HLS -> {
                FactoryLoader(HlsFactory::class.java.asSubclass(MediaSourceFactory::class.java), dataSourceFactory, 2)
            }

            // Smooth Streaming and RTSP factory classes are looked up by name, so Class.forName
            // throws ClassNotFoundException when the class is not on the classpath, and nothing is
            // cached.
            C.CONTENT_TYPE_SS -> {
                FactoryLoader(
                    Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                        .asSubclass(MediaSourceFactory::class.java),
                    dataSourceFactory,
                    1,
                )
            }

            C.CONTENT_TYPE_RTSP -> {
                ClassSupplier(
                    5,
                    Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                        .asSubclass(MediaSourceFactory::class.java),
                )
            }

            C.CONTENT_TYPE_OTHER -> {
                FactoryLoader(this, dataSourceFactory, 3)
            }

            else -> {
                // Unknown types throw before the cache write, so no entry is stored for them.
                throw IllegalArgumentException("Unrecognized contentType: $contentType")
            }
        }
        sourceFactories[contentType] = factory
        return factory
    }

    /**
     * Cancels any pending open chain and returns the state to IDLE; opening is left as it is, so
     * while it stays true a later open state in b returns early until a closing state clears it.
     */
    override fun onError(exp: Throwable) {
        (pendingOpen as ChainedFuture<*>?)?.apply {
            cancel(false)
            pendingOpen = null
        }

        setStreamState(StreamState.IDLE)
    }
}
