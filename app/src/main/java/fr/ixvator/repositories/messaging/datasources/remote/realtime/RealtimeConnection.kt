package fr.ixvator.repositories.messaging.datasources.remote.realtime

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import fr.ixvator.libraries.resultof.ResultOf

import kotlinx.coroutines.flow.Flow

internal interface RealtimeConnection {

    /**
     * Incoming real-time messages, mapped to domain events through toRealTimeEvent.
     */
    val events: Flow<RtmMessage>

    /**
     * Emits Unit each time the connection is closed.
     */
    val connectionClosedEvents: Flow<Unit>

    val isConnected: Boolean

    /**
     * Identify if the connection is authenticated.
     */
    val isAuthenticated: Boolean

    /**
     * Failures are reported through ResultOf with RealtimeConnectionError.
     */
    suspend fun connect(credentialsDTOLocal: XmppCredentialsDTO): ResultOf<Unit, RealtimeConnectionError>

    suspend fun disconnect(): ResultOf<Unit, RealtimeConnectionError>

    /**
     * Returns a ResultOf like connect and disconnect.
     */
    suspend fun reconnect(): ResultOf<Unit, RealtimeConnectionError>

    /**
     * Send composing or stop_composing message to the partner
     * of the given conversation.
     * This allow to inform the partner user that you are interacting
     * with the item or stop interaction.
     */
    suspend fun sendComposing(
        to: String,
        itemId: String,
        isComposing: Boolean,
    ): ResultOf<Unit, RealtimeConnectionError>
}
