/*
 * Owns one Smack TCP connection to the chat server. connect builds a fresh connection from the
 * credentials and logs in, reconnect retries the existing connection, and disconnect and release
 * close it. Blocking network work runs inside Rx observables on the io scheduler. Incoming stanzas
 * arrive through processPacket, are converted with XmppMessageFactory and are forwarded to the
 * XmppConnectionListener, which also hears about connections closed on error. Other connection and
 * ping events are only logged. connect must run before any reconnect that logs in, because only
 * connect stores the credentials that login reads.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.rtm.XmppMessageFactory
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.util.UUID
import javax.net.SocketFactory
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.parsing.ExceptionLoggingCallback
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import timber.log.Timber

/**
 * connection and connectionBuilder can be supplied from outside. The same builder is reconfigured
 * on every connect, so values it already holds carry over unless they are overwritten.
 */
@Mockable
open class XmppConnection(
        private val listener: XmppConnectionListener,
        private var connection: XMPPTCPConnection? = null,
        private val connectionBuilder: XMPPTCPConnectionConfiguration.Builder = XMPPTCPConnectionConfiguration.builder()) :
        ConnectionListener,
        StanzaListener,
        PingFailedListener {

    /**
     * Separates the first login from later ones, so only repeated authenticated callbacks count as
     * a reconnection.
     */
    private var wasAuthenticated = false
    /**
     * Fixed for the life of this object, so every connection it builds, including those from
     * repeated connect calls, binds the same resource.
     */
    private val randomResource = "android_${UUID.randomUUID()}"
    /**
     * Set by connect and read by internalConnect at login, so a login through reconnect needs an
     * earlier connect.
     */
    private lateinit var credentialsDTO: XmppCredentialsDTO

    /**
     * Both flags read false while no connection exists.
     */
    val isConnected: Boolean
        get() = connection?.isConnected ?: false

    val isAuthenticated: Boolean
        get() = connection?.isAuthenticated ?: false

    /**
     * Creates a new connection from the credentials and overwrites the field, so the previous
     * connection has to be released first, as connect does.
     */
    private fun setupConnection(credentialsDTOLocal: XmppCredentialsDTO) {
        val defaultFactory = SSLSocketFactory.getDefault()
        // Each socket checks that the server's certificate names the host it connects to.
        val sslContext: SocketFactory? = object : SocketFactory() {
            // The cast holds because every socket comes from the default SSL socket factory. The
            // parameters are a copy, so the new algorithm takes effect only once it is assigned
            // back.
            fun verifying(socket: Socket): Socket = (socket as SSLSocket).apply {
                sslParameters = sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
            }
            override fun createSocket() = verifying(defaultFactory.createSocket())
            override fun createSocket(host: String, port: Int) = verifying(defaultFactory.createSocket(host, port))
            override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
                verifying(defaultFactory.createSocket(host, port, localHost, localPort))
            override fun createSocket(host: InetAddress, port: Int) = verifying(defaultFactory.createSocket(host, port))
            override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) =
                verifying(defaultFactory.createSocket(address, port, localAddress, localPort))
        }

        // The domain serves as both the XMPP service name and the host to dial, on the port given
        // in the credentials.
        val connectionConfiguration: XMPPTCPConnectionConfiguration = connectionBuilder
                .setServiceName(credentialsDTOLocal.domain)
                .setDebuggerEnabled(false)
                .setCompressionEnabled(true)
                .setSendPresence(true)
                .setHost(credentialsDTOLocal.domain)
                .setPort(credentialsDTOLocal.xmppPort)
                .setResource(randomResource)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setSocketFactory(sslContext)
                .build()

        val connectionLocal = XMPPTCPConnection(connectionConfiguration)
        connectionLocal.addConnectionListener(this)
        // Every incoming stanza is handed to processPacket
        connectionLocal.addAsyncStanzaListener(this, StanzaFilter { true })
        // Stanzas that fail to parse are logged and skipped instead of closing the connection.
        connectionLocal.setParsingExceptionCallback(ExceptionLoggingCallback())
        connection = connectionLocal
        // This is a process-wide static default, not a setting of this connection alone.
        Roster.setRosterLoadedAtLoginDefault(false)

        val pingManager = PingManager.getInstanceFor(connection as XMPPTCPConnection)
        // Pings the server every 40 seconds. A failed ping only reaches pingFailed, which logs it.
        pingManager.pingInterval = 40
        // getInstanceFor returns the same per-connection manager, so the listener registers on the
        // instance configured above.
        PingManager.getInstanceFor(connection as XMPPTCPConnection).registerPingFailedListener(this)

        // Provider registrations are static and keyed by element name and namespace, and each
        // connect registers them again. They let chat states, direction, message URIs, receipts
        // and the custom IQs parse into typed objects before processPacket sees them.
        ProviderManager.addExtensionProvider(
                ChatState.active.name, ChatStateExtension.NAMESPACE, ChatStateExtension.Provider())
        ProviderManager.addExtensionProvider(
                "direction", "urn:mc:direction:2", DirectionExtension.Provider())
        ProviderManager.addExtensionProvider(
                MessageUriExtension.ELEMENT, MessageUriExtension.NAMESPACE, MessageUriExtensionProvider())
        ProviderManager.addExtensionProvider(
                DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE, DeliveryReceipt.Provider())

        ProviderManager.addIQProvider("data", "urn:mc:delete", IQDeleteProvider())
        ProviderManager.addIQProvider("query", "jabber:x:data", IQQueryProvider())
        ProviderManager.addIQProvider("block", "urn:xmpp:blocking", IQBlockUserProvider())
        // Incoming unblock IQs parse through IQUnblockUserProvider into IQUnblockUser.
        ProviderManager.addIQProvider(IQUnblockUser.ELEMENT, IQUnblockUser.NAMESPACE, IQUnblockUserProvider())
    }

    /**
     * Closes the current connection without removing the listeners, so connection callbacks still
     * fire. It emits true even when no connection exists.
     */
    fun disconnect(): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        connection?.disconnect()

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }.subscribeOn(Schedulers.io())

    fun connect(credentialsDTOLocal: XmppCredentialsDTO): Observable<Boolean> {
        // Stored when connect is called, not on subscription, and kept for later reconnect logins.
        this.credentialsDTO = credentialsDTOLocal
        return Observable.create<Boolean> { emitter ->
            try {
                // Detaches and closes any previous connection first, so its callbacks cannot reach
                // this object after setupConnection replaces it.
                release()
                setupConnection(credentialsDTOLocal)
                internalConnect()
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            } catch (exception: IOException) {
                Timber.e(exception, "connect (...) IOException, XMPPException, SmackException")
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            } catch (exception: XMPPException) {
                Timber.e(exception, "connect (...) IOException, XMPPException, SmackException")
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            } catch (exception: SmackException) {
                Timber.e(exception, "connect (...) IOException, XMPPException, SmackException")
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    @Throws(IOException::class, XMPPException::class, SmackException::class)
    internal fun internalConnect() {
        // connect blocks until the stream is open. Login follows only when the connection is not
        // yet authenticated, and a null connection skips both steps.
        connection?.connect()
        if (connection?.isAuthenticated == false) {
            // The username joins id and site with an underscore, so id 42 on site 7 logs in as
            // 42_7.
            connection?.login("${credentialsDTO.id}_${credentialsDTO.site}", credentialsDTO.password)
        }
    }

    override fun connected(connectionLocal: XMPPConnection) {
        Timber.d("connected")
    }

    override fun authenticated(connectionLocal: XMPPConnection, resumed: Boolean) {
        Timber.d("authenticated")
        // The first login only sets the flag. Every later one, such as after reconnect, goes
        // through reconnectionSuccessful, which only logs.
        if (wasAuthenticated) {
            reconnectionSuccessful()
        }
        wasAuthenticated = true
    }

    override fun connectionClosed() {
        Timber.d("connectionClosed")
    }

    override fun connectionClosedOnError(e: Exception) {
        Timber.d("connectionClosedOnError")
        // This is the only connection event forwarded to the listener; the other callbacks here
        // only log.
        listener.connectionClosedOnError(e)
    }

    override fun reconnectionSuccessful() {
        Timber.d("reconnectionSuccessful")
    }

    override fun reconnectingIn(seconds: Int) {
        Timber.d("reconnectingIn")
    }

    override fun reconnectionFailed(e: Exception) {
        Timber.d("reconnectionFailed")
    }

    override fun pingFailed() {
        Timber.d("pingFailed")
    }

    @Throws(SmackException.NotConnectedException::class)
    override fun processPacket(packet: Stanza) {
        // Error stanzas are dropped. Because the filter accepts everything, all other messages,
        // presences and IQs reach XmppMessageFactory.
        if (packet.error != null) {
            return
        }
        val message: RtmMessage = XmppMessageFactory.create(packet)
        listener.processPacket(message)
    }

    /**
     * Sends a chat-state message, composing when isComposing is true and active otherwise, with
     * itemId as the stanza id. It fails with IllegalArgumentException on an empty recipient and
     * IllegalStateException when not connected. retry(2) resubscribes after any error, so every
     * failure, including those two, gets up to three attempts before the error reaches the
     * subscriber. Unlike connect, disconnect and reconnect it has no subscribeOn, so it runs on
     * the subscriber's thread.
     */
    fun sendComposing(to: String, itemId: String, isComposing: Boolean): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                if (isConnected) {
                    if (to.isNotEmpty()) {
                        val message = Message(to, Message.Type.chat)
                        val extension = ChatStateExtension(
                                if (isComposing) ChatState.composing else ChatState.active)
                        message.addExtension(extension)
                        message.stanzaId = itemId
                        connection?.sendStanza(message)
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(true)
                        }
                    } else if (!emitter.isDisposed) {
                        emitter.onError(IllegalArgumentException("Empty recipient"))
                    }
                } else if (!emitter.isDisposed) {
                    emitter.onError(IllegalStateException("Not connected"))
                }
            } catch (exception: SmackException.NotConnectedException) {
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
                Timber.e(exception, "Error sending composing, isComposing: %s", isComposing)
            }
        }.retry(2L)
    }

    /**
     * Removes this object's listeners and disconnects, but keeps the connection field, so
     * reconnect can reuse the same object later.
     */
    fun release() {
        connection?.let {
            it.removeConnectionListener(this)
            it.removeAsyncStanzaListener(this)
            it.removePacketSendingListener(this)
            it.disconnect()
        }
    }

    /**
     * Reuses the existing connection. It re-adds the listeners that release removed, then connects
     * and logs in with the credentials from the last connect.
     */
    fun reconnect(): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        try {
            Timber.d("Reconnecting")
            connection?.addConnectionListener(this)
            connection?.addAsyncStanzaListener(this, StanzaFilter { true })
            internalConnect()
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // For the three connection exception types the connection is released and the error is
            // emitted; any other exception only reaches the final onError.
            when (e) {
                is XMPPException, is IOException, is SmackException -> {
                    release()
                    Timber.e(e, "Reconnecting error: ")
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                    connection?.disconnect()
                }
            }
            // After an onError the emitter reports itself disposed, so this check keeps the cases
            // handled above from emitting a second error.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }.subscribeOn(Schedulers.io())
}
