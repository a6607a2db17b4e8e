/*
 * Turns the repository's composing events into typing states for one item and partner, by
 * filtering and mapping the event stream.
 */
package fr.ixvator.domains.messaging.realtime

import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.realtime.models.Composing
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ObserveTypingEventsUseCaseImpl @Inject constructor(
    private val realTimeRepository: MessagingRealTimeRepository
) : ObserveTypingEventsUseCase {
    override operator fun invoke(itemId: String, partnerId: String): Flow<Boolean> {
        // Events for other items or partners are dropped, and a null isTyping is read as not
        // typing.
        return realTimeRepository.registerForEvent(Composing())
            .filter { it.itemId == itemId && it.partnerId == partnerId }
            .map { it.isTyping ?: false }
    }
}
