/*
 * Keeps a realtime XMPP session in step with the user session and with whether the app is in the
 * foreground. Login fetches credentials through the authenticated session, skips credentials
 * marked as delayed or without conversations, and connects under nested retry policies. Success or
 * failure is posted on the event bus, and the retry counter is reset in either case. Incoming
 * packets update read and block state in repositories before being reposted on the bus.
 * loginSubscription tracks the live login or reconnect: reconnect returns early while it is
 * active, and onLogin disposes it before starting a new one.
 */
package com.oblera.domain.messaging.rtm

import android.annotation.SuppressLint

import com.oblera.domain.messaging.RtmAgent
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.rtm.ErrorMessage
import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmConnectedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmReconnectingMessage
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.repository.BlockRepository
import com.oblera.domain.messaging.repositories.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository
import com.oblera.domain.messaging.rtm.source.XmppConnection
import com.oblera.domain.messaging.rtm.source.XmppConnectionListener
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import com.oblera.domain.messaging.rtm.utils.ForegroundChecker
import com.oblera.domain.messaging.rtm.utils.ForegroundListener
import com.oblera.domain.messaging.rtm.utils.RetryPolicy
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.utils.ItemInformationExtractor
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable

import timber.log.Timber

@Mockable
class XmppConnectionAgent(
    internal val retryPolicy: RetryPolicy = RetryPolicy(),
    private val xmppEventBus: RtmMessageBus,
    private val credentialsRepository: XmppCredentialsRepository,
    private val foregroundChecker: ForegroundChecker,
    private val messagesRepository: MessagesRepository,
    private val conversationRepository: ConversationRepository,
    private val blockRepository: BlockRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val observableExecutor: ObservableExecutor,
    private val registerToRtmEvents: RegisterToRtmEvents,
    xmppConnection: XmppConnection? = null,
    val itemIdExtractor: ItemInformationExtractor
) : XmppConnectionListener, RtmAgent, ForegroundListener, CloseSession {

    /**
     * When no connection is injected, one is created with this agent as its listener, so packets
     * and error closures call back into this class.
     */
    internal var xmppConnection = xmppConnection ?: XmppConnection(this)
    /**
     * Set by onLogin and cleared by onLogout; foreground only tries to reconnect while it is true.
     */
    private var loggedIn = false
    /**
     * Set after the first successful login and never cleared here, so later foreground events
     * choose the lighter reconnect path over a full login.
     */
    private var wasConnected = false
    private var loginSubscription: Disposable? = null

    /**
     * A null or disposed subscription means no login or reconnect is in flight.
     */
    private val isConnecting: Boolean
        get() = loginSubscription != null && !loginSubscription!!.isDisposed

    /**
     * Shared by onLogin and reconnect, so both paths report success the same way.
     */
    private val loginSucceed = Consumer<Boolean> {
        Timber.d("RTM Connected")
        wasConnected = true
        xmppEventBus.post(RtmConnectedInMessage())
        retryPolicy.cleanCounter()
    }

    private val loginFailed = Consumer<Throwable> { e ->
        Timber.e(e, "RTM onError")
        xmppEventBus.post(ErrorMessage(e))
        retryPolicy.cleanCounter()
    }

    /**
     * Credentials are requested with the id of the current authenticated session.
     */
    private fun credentials(): Observable<XmppCredentialsDTO> {
        return authenticatedAgent.executeWithSession { hlSession ->
            credentialsRepository.getCredentials(hlSession.id)
        }
    }

    /**
     * Synchronized so overlapping calls cannot each start a login. When already authenticated or
     * in the background, only loggedIn is recorded, so a later foreground call can start the
     * login.
     */
    @Synchronized
    override fun onLogin() {
        loggedIn = true
        if (!xmppConnection.isAuthenticated && foregroundChecker.isForeground) {
            loginSubscription?.dispose()
            registerToRtmEvents.execute()
            retryPolicy.cleanCounter()

            val command = ObservableExecutor.paramBuilder(internalLogin())
                .onSuccess(loginSucceed)
                .onError(loginFailed)
            loginSubscription = observableExecutor.execute(command)
        }
    }

    /**
     * Repository updates run before the message is reposted, so bus listeners see read and block
     * state that is already stored.
     */
    private fun internalProcess(message: RtmMessage) {
        if (message is RtmPartnerReceivedInMessage) {
            messagesRepository.populateAsRead(message.messageUri)
        }
        if (message is RtmBlockedUserInMessage) {
            blockRepository.populateUser(BlockUserDTO(message.blockedUserId, message.isBlocked))
        }
    }

    override fun processPacket(message: RtmMessage) {
        internalProcess(message)
        xmppEventBus.post(message)
    }

    /**
     * A connection closed by an error reconnects with a delay.
     */
    override fun connectionClosedOnError(e: Exception) {
        reconnect(true)
    }

    /**
     * Tries the connection's own reconnect first. If that errors, it falls back to a full
     * internalLogin after a delay from the retry policy. Both paths end in the same success and
     * failure consumers.
     */
    internal fun reconnect(withDelay: Boolean) {

        // check if there is already a connecting session
        if (isConnecting) {
            return
        }

        // Posted before any work starts, so listeners see the reconnecting state even if the
        // attempt later fails.
        xmppEventBus.post(RtmReconnectingMessage())

        loginSubscription = retryPolicy
            .reconnect(withDelay, Callable<Observable<Boolean>> { xmppConnection.reconnect() })
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(
                retryPolicy.executeAfterDelay({
                    this.internalLogin()
                }))
            .subscribe(loginSucceed, loginFailed)
    }

    private fun internalLogin(): Observable<Boolean> {

        // If the credentials are delayed or have no conversations, the filter drops them and
        // nothing is emitted, so no connection is attempted. Connect errors are retried by
        // xmppRetryPolicy. Errors that get past it are handled by mcRetryPolicy, which
        // resubscribes the whole chain, including the credentials fetch.
        return credentials()
            .filter { credentialsDTO -> !credentialsDTO.isDelay && credentialsDTO.hasConversations }
            .flatMap { credentialsDTO ->
                Observable.defer(Callable { xmppConnection.connect(credentialsDTO) })
                    .retryWhen(retryPolicy.xmppRetryPolicy)
            }
            .retryWhen(retryPolicy.mcRetryPolicy)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * The disconnect observable is obtained before loggedIn and the credentials repository are
     * cleared.
     */
    override fun onLogout(): Observable<Boolean> {
        val logout = internalLogout()
        loggedIn = false
        credentialsRepository.clear()
        return logout
    }

    /**
     * Disposing the login subscription stops any pending login or reconnect from racing the
     * disconnect.
     */
    private fun internalLogout(): Observable<Boolean> {
        val disconnect = xmppConnection.disconnect()
        loginSubscription?.dispose()
        return disconnect
    }

    override fun sendStartTyping(request: ConversationRequest): Single<Boolean> {
        return sendEvent(request, true)
    }

    override fun sendStopTyping(request: ConversationRequest): Single<Boolean> {
        return sendEvent(request, false)
    }

    /**
     * If the conversation is missing or has no jid, the result is false and nothing is sent. The
     * hasJid filter in requestEventInfo is what the !! on jid relies on.
     */
    private fun sendEvent(request: ConversationRequest, isTyping: Boolean): Single<Boolean> {

        return requestEventInfo(request)
            .flatMap({ optional ->
                optional.flatMapIfPresent(Single.just(false),
                    {
                        val jid = it.jid()!!
                        xmppConnection.sendComposing(
                            jid,
                            itemIdExtractor.itemId(it),
                            isTyping)
                    })

            })
    }

    private fun requestEventInfo(request: ConversationRequest): Single<Optional<ConversationModel>> {
        val conversation = conversationRepository.getConversationSingleFromDatabase(request)

        return conversation.map({ conversationModelOptional ->
            conversationModelOptional.filter { it.hasJid() }
        })
    }

    /**
     * Runs only when logged in and disconnected. For example, after an earlier successful
     * connection it calls reconnect(false) with no delay; before any connection it calls onLogin.
     */
    override fun foreground() {
        Timber.d("App in foreground...")
        if (loggedIn && !xmppConnection.isConnected) {
            Timber.d("Reconnecting...")

            retryPolicy.cleanCounter()

            if (wasConnected) {
                reconnect(false)
            } else {
                onLogin()
            }
        }
    }

    /**
     * The disposable returned by the executor is not kept, so the disconnect result is only
     * logged.
     */
    @SuppressLint("CheckResult")
    override fun background() {
        Timber.d("App in background...")
        Timber.d("Disconnecting...")
        val command = ObservableExecutor.paramBuilder(internalLogout())
            .onSuccess { Timber.d("Disconnected") }
            .onError { e -> Timber.e(e, "Error disconnecting") }
        observableExecutor.execute(command)
    }

    /**
     * Clears work held by the executor. A subscription started by reconnect is created directly
     * and is not held by the executor.
     */
    override fun closeSession() {
        observableExecutor.clear()
    }
}
