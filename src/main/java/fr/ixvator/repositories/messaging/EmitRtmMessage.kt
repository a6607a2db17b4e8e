/*
 * Forwards an RTM message to the repository's eventsFlow through suspending emit.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domain.messaging.model.rtm.RtmMessage

internal suspend fun MessagingRealTimeRepositoryImpl.emitRtmMessage(message: RtmMessage) {
    eventsFlow.emit(message)
}
