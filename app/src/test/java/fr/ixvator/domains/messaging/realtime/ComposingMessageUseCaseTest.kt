/*
 * Checks that ComposingMessageUseCase turns typed text into a composing signal for a conversation
 * and an ad: non-empty text sends true, and an empty string or null sends false.
 */
package fr.ixvator.domains.messaging.realtime

import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposingMessageUseCaseTest {

    @Test
    fun `typed text tells the conversation the user is composing, and an empty or cleared field that they stopped`() = runBlocking {
        val sent = mutableListOf<Triple<String, String, Boolean>>()
        // Only composing is implemented; the other members throw, so the use case must not log in,
        // log out or register for events.
        val useCase = ComposingMessageUseCase(object : MessagingRealTimeRepository {
            override suspend fun login(userId: String) = error("unused")
            override suspend fun logout() = error("unused")
            override suspend fun composing(conversationId: String, itemId: String, isComposing: Boolean) {
                sent += Triple(conversationId, itemId, isComposing)
            }
            override fun <T : RealTimeEvent> registerForEvent(type: T): Flow<T> = error("unused")
        })

        useCase("c1", "ad1", "Hello")
        useCase("c1", "ad1", "")
        useCase("c1", "ad1", null)

        // Each of the three calls sends exactly one signal, in call order.
        assertEquals(listOf(Triple("c1", "ad1", true), Triple("c1", "ad1", false), Triple("c1", "ad1", false)), sent)
    }
}
