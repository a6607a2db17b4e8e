/*
 * Checks that UpdateMessageUseCase.markMessagesAsReadFrom forwards the message id together with
 * the current user, and skips the call while the user is null.
 */
package fr.ixvator.domains.messaging.messages

import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.libraries.messagingcore.MessageId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class UpdateMessageUseCaseTest {

    @Test
    fun `messages are marked read from a message for the signed-in user, and not at all without one`() = runBlocking {
        val marked = mutableListOf<Pair<String, MessageId>>()
        // A proxy throws on every member; only markMessagesAsReadFrom is overridden, to record its
        // arguments.
        val repository = object : MessagingMessagesRepository by (Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(MessagingMessagesRepository::class.java),
        ) { _, method, _ -> error("${method.name} not used") } as MessagingMessagesRepository) {
            override suspend fun markMessagesAsReadFrom(userId: String, messageId: MessageId) { marked += userId to messageId }
        }
        var userId: String? = null
        // The lambda reads userId at each call, so changing the var between calls changes the user
        // the use case sees.
        val useCase = UpdateMessageUseCase(repository) { userId }

        useCase.markMessagesAsReadFrom(MessageId(1, "m1"))
        userId = "u1"
        useCase.markMessagesAsReadFrom(MessageId(2, "m2"))

        assertEquals(listOf("u1" to MessageId(2, "m2")), marked)
    }
}
