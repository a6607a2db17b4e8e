/*
 * Contract for a stream of typing states for one item and partner.
 */
package fr.ixvator.domains.messaging.realtime

import kotlinx.coroutines.flow.Flow

interface ObserveTypingEventsUseCase {
    operator fun invoke(itemId: String, partnerId: String): Flow<Boolean>
}
