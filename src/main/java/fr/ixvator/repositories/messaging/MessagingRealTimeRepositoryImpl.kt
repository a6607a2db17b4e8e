/*
 * Keeps one real-time messaging connection alive for the current user and exposes its events and
 * typing indicators. The init block starts four collectors on the injected scope:
 * closed-connection events call logout, connection events are re-emitted into eventsFlow for
 * registerForEvent, typing emissions are turned into composing-state calls, and foreground changes
 * reconnect or disconnect. login fetches credentials, connects, authenticates with retries, then
 * enables storage, transport device, receipts and carbon copies. Failures the retry policy still
 * marks retryable fall back to reconnect. login and logout share a mutex, and currentUserId, set
 * by login, gates reconnect and doOnForeground.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecase
import fr.ixvator.domain.messaging.model.rtm.RtmMessage
import fr.ixvator.domain.messaging.model.rtm.RtmReconnectingMessage
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnection
import fr.ixvator.repositories.messaging.datasources.remote.services.XmppApiService

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MessagingRealTimeRepositoryImpl @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO) private val coroutineScope: CoroutineScope,
    private val xmppApiService: XmppApiService,
    private val xmppUserResultMapper: XmppUserResultMapper,
    private val localDataSource: ConversationDataSource,
    private val realtimeConnection: RealtimeConnection,
    isAppInForegroundUsecase: IsAppInForegroundUsecase,
    private val retryPolicy: MessagingRealtimeRetryPolicy
) : MessagingRealTimeRepository {

    companion object {
        /**
         * Evaluated once on first use; connect and authenticate both receive it in whole
         * milliseconds, so 30 seconds becomes 30000.
         */
        val timeout by lazy { if (isDebug) 10.seconds else 30.seconds }
        val composingCancelDelay = 2.seconds
    }

    /**
     * Null until the first login, where reconnect's checkNotNull would throw; logout never clears
     * it.
     */
    private var currentUserId: String? = null

    private val mutex = Mutex()

    /**
     * Without replay or buffer, emit suspends until every current subscriber takes the value, and
     * events with no subscriber are lost.
     */
    private val eventsFlow = MutableSharedFlow<RtmMessage>()

    /**
     * A rendezvous channel, so composing suspends until the init collector receives the emission.
     */
    private val composingChannel = Channel<ComposingEmission>()

    init {
        realtimeConnection
            .connectionClosedEvents
            .onEach { logout() }
            .launchIn(coroutineScope)

        realtimeConnection
            .events
            .onEach(eventsFlow::emit) // transmit events from XMPP client to repository
            .launchIn(coroutineScope)

        // Emissions are dropped while unauthenticated. flatMapLatest cancels a pending stop-typing
        // delay when a newer emission arrives, so steady typing keeps the indicator on;
        // distinctUntilChanged then drops repeats, e.g. two consecutive true emissions for the
        // same item send one call.
        composingChannel
            .receiveAsFlow()
            .filter { realtimeConnection.isAuthenticated() }
            .flatMapLatest { emission ->
                // Emits a stop typing after 2 seconds or forward emission if different
                emission.cancelAfterDelay(composingCancelDelay)
            }
            .distinctUntilChanged()
            .onEach {
                // A failed send is swallowed so the collector keeps running.
                runCatching {
                    realtimeConnection.activeComposingState(
                        jid = it.jid,
                        conversationId = it.conversationId,
                        itemId = it.itemId,
                        isComposing = it.isComposing,
                    )
                }
            }
            .catch { }
            .launchIn(coroutineScope)

        // Stop connection on app in background and resume on app in foreground
        isAppInForegroundUsecase.invoke()
            .onEach { isForeground ->
                if (isForeground) doOnForeground() else doOnBackground()
            }
            .catch { }
            .launchIn(coroutineScope)
    }

    /**
     * A stop emission completes immediately; a typing emission waits duration and then emits
     * itself with isComposing false.
     */
    private fun ComposingEmission.cancelAfterDelay(
        duration: Duration
    ): Flow<ComposingEmission> = flow {
        emit(this@cancelAfterDelay)
        if (isComposing) {
            delay(duration)
            emit(copy(isComposing = false))
        }
    }

    /**
     * The argument serves only for its runtime class; events whose mapping returns null are
     * skipped, and the unchecked cast relies on the class equality check.
     */
    override fun <T : RealTimeEvent> registerForEvent(type: T): Flow<T> =
        eventsFlow
            .mapNotNull(XmppClientEvent::mapToRealTimeEvent)
            .filter { type::class == it::class }
            .map {
                @Suppress("UNCHECKED_CAST")
                it as T
            }

    override suspend fun composing(conversationId: String, itemId: String, isComposing: Boolean) {
        // Conversations without a real-time id are ignored.
        val jid = localDataSource.getConversationRealTimeId(conversationId) ?: return
        composingChannel.send(
            ComposingEmission(
                conversationId = conversationId,
                itemId = itemId,
                isComposing = isComposing,
                jid = jid
            )
        )
    }

    /**
     * The lock covers only the check and the launch; launchIn returns at once, so connecting and
     * authenticating happen after login returns.
     */
    override suspend fun login(userId: String): Unit = mutex.withLock {

        // When already authenticated, currentUserId is left unchanged.
        if (realtimeConnection.isAuthenticated()) return@withLock

        currentUserId = userId

        // Each retry runs the block again, so credentials are fetched anew before every connect
        // attempt; the connect result is discarded and the chain continues only when isConnected
        // is true.
        flow {
            val credentials = getToken(userId)

            emit(
                value = realtimeConnection.connect(
                    credentials,
                    timeout.inWholeMilliseconds
                )
            )
        }.retryWhen { cause, attempt ->
            retryPolicy.type(cause, attempt) is MessagingRealtimeRetryPolicy.Retry.Yes
        }
            .filter { realtimeConnection.isConnected() }
            .map {
                // Retries follow retryPolicy.authentication. Once retries end, the catch
                // classifies the cause with attempt 0: retryable causes start reconnect, others
                // are rethrown and end the launched coroutine.
                realtimeConnection.authenticate(timeout.inWholeMilliseconds)
            }
            .retryWhen { _, attempt ->
                retryPolicy.authentication(attempt)
            }
            .catch { cause ->
                when (retryPolicy.type(cause, 0)) {
                    is MessagingRealtimeRetryPolicy.Retry.Yes -> reconnect()
                    is MessagingRealtimeRetryPolicy.Retry.Never -> throw cause
                }
            }
            .onEach {
                // Setup runs only when authenticate returned true, in this order.
                if (it) {
                    realtimeConnection.setMessageStorage()
                    realtimeConnection.setTransportDevice()
                    realtimeConnection.setReceipt()
                    realtimeConnection.enableCarbonCopy()
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Shares the mutex with login, so it waits while login holds the lock.
     */
    override suspend fun logout(): Unit = mutex.withLock {
        realtimeConnection.disconnect()
    }

    private suspend fun reconnect() {
        // notify the user that we are reconnecting
        eventsFlow.emit(RtmReconnectingMessage())
        // This fetches fresh credentials with getToken, then runs login again to connect and
        // authenticate. When the policy stops retrying, a retryable failure starts
        // the whole reconnect again, and that adds one more reconnecting message each time.
        flow {
            emit(getToken(checkNotNull(currentUserId)))
        }.retryWhen { cause, attempt ->
            retryPolicy.type(cause, attempt) is MessagingRealtimeRetryPolicy.Retry.Yes
        }.onEach {
            // The fetched credentials are discarded; login fetches its own and returns early if
            // already authenticated.
            login(checkNotNull(currentUserId))
        }.catch { cause ->
            when (retryPolicy.type(cause, 0)) {
                is MessagingRealtimeRetryPolicy.Retry.Yes -> reconnect()
                is MessagingRealtimeRetryPolicy.Retry.Never -> throw cause
            }
        }.launchIn(coroutineScope)
    }

    private fun doOnForeground() {
        // Reconnects only after some login and only while disconnected.
        if (null != currentUserId && !realtimeConnection.isConnected()) {
            coroutineScope.launch {
                reconnect()
            }
        }
    }

    /**
     * Keeps currentUserId, so the next foreground can reconnect.
     */
    private fun doOnBackground() {
        coroutineScope.launch {
            logout()
        }
    }

    /**
     * requireNotNull throws when the response has no user, and callers pass that exception to the
     * retry policy.
     */
    private suspend fun getToken(userId: String): XmppCredentialsDTO {
        return xmppUserResultMapper(
            requireNotNull(
                xmppApiService
                    .getToken(userId = userId)
                    .user
            )
        )
    }

    /**
     * Data class equality drives distinctUntilChanged, and copy builds the stop emission.
     */
    data class ComposingEmission(
        val conversationId: String,
        val itemId: String,
        val isComposing: Boolean,
        val jid: String,
    )
}
