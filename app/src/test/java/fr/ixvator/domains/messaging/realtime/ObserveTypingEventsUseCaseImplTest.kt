/*
 * Checks that the typing use case narrows the repository's stream of Composing events to one
 * partner on one ad and turns each kept event into a Boolean. The fake repository ignores the
 * requested type and replays the same four events, so the expected output follows from filtering
 * those four.
 */
package fr.ixvator.domains.messaging.realtime

import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.realtime.models.Composing
import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveTypingEventsUseCaseImplTest {

    /**
     * Every member but registerForEvent does nothing. The fixed flow is cast unchecked to Flow<T>
     * because the fake returns Composing whatever T is asked for.
     */
    private val realTime = object : MessagingRealTimeRepository {
        override suspend fun login(userId: String) = Unit
        override suspend fun logout() = Unit
        override suspend fun composing(conversationId: String, itemId: String, isComposing: Boolean) = Unit
        @Suppress("UNCHECKED_CAST")
        override fun <T : RealTimeEvent> registerForEvent(type: T): Flow<T> = flowOf(
            Composing(partnerId = "p1", itemId = "ad1", isTyping = true),
            Composing(partnerId = "p2", itemId = "ad1", isTyping = true),
            Composing(partnerId = "p1", itemId = "ad2", isTyping = true),
            Composing(partnerId = "p1", itemId = "ad1", isTyping = null),
        ) as Flow<T>
    }

    @Test
    fun `only the partner's typing on this ad is observed, an unknown state reading as not typing`() {
        // Only the first and last events match p1 on ad1: the second has another partner and the
        // third another ad. The null isTyping of the last event comes out as false.
        val typing = runBlocking { ObserveTypingEventsUseCaseImpl(realTime)(itemId = "ad1", partnerId = "p1").toList() }

        assertEquals(listOf(true, false), typing)
    }
}
