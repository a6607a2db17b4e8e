/*
 * Merges three realtime event streams for one conversation into a single flow of results. Incoming
 * messages from that conversation refresh its new messages, partner receipt events mark messages
 * as read, and partner presence updates the partner's status. Before the streams are collected,
 * the current user is logged in to the realtime repository; this step is skipped when no user id
 * is available. Any exception from the streams or the login is reported through the logger and
 * ends the flow without emitting an error value.
 */
package fr.ixvator.domains.messaging.realtime

import com.fenlelia.libraries.logger.logger
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.MessagingUserRepository
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import fr.ixvator.domains.messaging.realtime.models.Presence
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

class ObserveConversationRealtimeEventsUseCaseImpl @Inject constructor(
    @UserId private val userIdProvider: Provider<String?>,
    private val conversationRepository: MessagingConversationRepository,
    private val realTimeRepository: MessagingRealTimeRepository,
    private val partnerRepository: MessagingUserRepository
) : ObserveConversationRealtimeEventsUseCase {

    /**
     * merge collects the three flows concurrently and interleaves their emissions; the login in
     * onStart runs again for each new collector.
     */
    override fun invoke(conversationId: String, partnerId: String): Flow<ResultOf<Unit, ConversationError>> {
        return merge(
            registerForNewMessages(conversationId),
            registerForMessageRead(partnerId),
            registerForPartnerPresence(partnerId)
        ).onStart {
            // Returning early skips only the login, so the merged streams are still collected.
            val userId = userIdProvider.get() ?: return@onStart
            realTimeRepository.login(userId)
        }.catch {
            logger.report(ObserveConversationRealtimeEventsException(cause = it))
        }
    }

    private fun registerForNewMessages(conversationId: String): Flow<ResultOf<Unit, ConversationError>> {
        val event = NewInMessage()

        return realTimeRepository.registerForEvent(event)
            // From `conversationId` conversation
            .filter { it.isDirectionIn == true && it.conversationId == conversationId }
            // Only distinct new messages
            .distinctUntilChangedBy { it.messageUri }
            // Refresh `conversationId` list of newMessages
            .map { conversationRepository.refreshNewMessages(conversationId) }
    }

    private fun registerForMessageRead(partnerId: String): Flow<ResultOf<Unit, ConversationError>> {
        val event = PartnerReceived()

        return realTimeRepository.registerForEvent(event)
            // From partner
            .filter { it.partnerId == partnerId }
            // Only non-null messageUri
            .mapNotNull { it.messageUri }
            // Only new read
            .distinctUntilChanged()
            // Mark message as read
            .map { messageUri ->
                conversationRepository.markMessageAsRead(messageUri)
                // markMessageAsRead's outcome is not passed on; each distinct URI yields Success.
                ResultOf.Success(Unit)
            }
    }

    private fun registerForPartnerPresence(partnerId: String): Flow<ResultOf<Unit, ConversationError>> {
        val event = Presence()

        return realTimeRepository.registerForEvent(event)
            // From partner
            .filter { it.partnerId == partnerId }
            // Only new status
            .distinctUntilChanged()
            .map { presence ->
                // A null status is treated as unavailable
                partnerRepository.updateRealtimeStatus(partnerId, presence.isAvailable ?: false)
                ResultOf.Success(Unit)
            }
    }

    /**
     * Wraps the thrown error as its cause so the report keeps the original exception.
     */
    private class ObserveConversationRealtimeEventsException(cause: Throwable) : Exception(cause)
}
