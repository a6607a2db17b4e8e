package fr.ixvator.repositories.messaging.datasources.remote.realtime

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.rtm.source.XmppConnection
import com.oblera.domain.messaging.rtm.source.XmppConnectionListener
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingle
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * This class handles the connection to the RTM. It wraps the XmppConnection class which use the XMPP protocol to communicate with the server.
 */
class RealtimeConnectionImpl @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO)
    private val coroutineScope: CoroutineScope
) : RealtimeConnection, XmppConnectionListener {

    private val xmppConnection = XmppConnection(this)

    private val connectionCloseChannel = Channel<Unit>()
    override val connectionClosedEvents = connectionCloseChannel.receiveAsFlow()

    /**
     * An unlimited channel: each packet is queued in arrival order and waits in the buffer while
     * nobody collects, and none is dropped.
     */
    private val eventChannel = Channel<RtmMessage>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each message to one collector only. Several collectors split the stream
     * between them instead of each getting every message.
     */
    override val events = eventChannel.receiveAsFlow()

    override fun isConnected() = xmppConnection.isConnected()

    override fun isAuthenticated() = xmppConnection.isAuthenticated()

    override fun connectionClosedOnError(exception: Exception) {
        // The close signal waits on the rendezvous channel until
        // connectionClosedEvents is collected.
        coroutineScope.launch {
            val priority = Logger.Priority.INFO
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, tag(), "RTM connectionClosedOnError $exception")
            }
            connectionCloseChannel.send(Unit)
        }
    }

    override fun processPacket(message: RtmMessage) {
        // The listener callback returns at once. trySend on the unlimited channel never suspends,
        // so packets keep their arrival order and the XMPP thread is not blocked.
        eventChannel.trySend(message)
        coroutineScope.launch {
            val priority = Logger.Priority.VERBOSE
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, tag(), "RTM processPacket $message")
            }
        }
    }

    override suspend fun sendComposing(
        to: String,
        itemId: String,
        isComposing: Boolean
    ): ResultOf<Unit, RealtimeConnectionError> {
        // Cancellation is propagated, any other failure is mapped to RealtimeConnectionError
        return try {
            xmppConnection.sendComposing(to, itemId, isComposing).await()
            ResultOf.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.Failure(RealtimeConnectionError)
        }
    }

    override suspend fun connect(
        credentialsDTOLocal: XmppCredentialsDTO
    ): ResultOf<Unit, RealtimeConnectionError> {
        return try {
            // Unlike sendComposing, this awaits a single emitted value and discards it. An empty
            // source fails and maps to RealtimeConnectionError.
            xmppConnection.connect(credentialsDTOLocal).awaitSingle()
            ResultOf.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.Failure(RealtimeConnectionError)
        }
    }

    override suspend fun disconnect(): ResultOf<Unit, RealtimeConnectionError> {
        return try {
            xmppConnection.disconnect().awaitSingle()
            ResultOf.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.Failure(RealtimeConnectionError)
        }
    }

    override suspend fun reconnect(): ResultOf<Unit, RealtimeConnectionError> {
        return try {
            xmppConnection.reconnect().awaitSingle()
            ResultOf.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.Failure(RealtimeConnectionError)
        }
    }
}
