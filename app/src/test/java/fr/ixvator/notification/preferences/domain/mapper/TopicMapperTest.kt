/*
 * Tests the mapping between the topics response and domain topics. The messaging topic takes the
 * boolean of the channel asked for. Going back, a topic choice becomes a request naming the
 * action, topic and lowercase channel. A null response, channels object or channel value throws
 * IllegalArgumentException.
 */
package fr.ixvator.notification.preferences.domain.mapper

import fr.ixvator.notification.preferences.domain.entity.Channel
import fr.ixvator.notification.preferences.domain.entity.Topic
import fr.ixvator.repositories.notification.entities.ChannelsResponse
import fr.ixvator.repositories.notification.entities.TopicRequest
import fr.ixvator.repositories.notification.entities.TopicsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class TopicMapperTest {

    @Test
    fun `the messaging topic takes the value of the chosen channel, and goes back as a request`() {
        // Email is off and push is on, so each channel must give a different value.
        val response = TopicsResponse(ChannelsResponse(email = false, push = true))

        assertEquals(listOf(Topic("messaging", true)), toTopics(Channel.PUSH, response))
        assertEquals(listOf(Topic("messaging", false)), toTopics(Channel.EMAIL, response))
        // The boolean picks the enable or disable action, and the channel goes out as a lowercase
        // word.
        assertEquals(TopicRequest("enable", "messaging", "email"), toRepoTopic("messaging", Channel.EMAIL, true))
        assertEquals(TopicRequest("disable", "messaging", "push"), toRepoTopic("messaging", Channel.PUSH, false))
    }

    @Test
    fun `a missing response, channels object or channel value is refused`() {
        listOf(
            { toTopics(Channel.PUSH, null) },
            { toTopics(Channel.PUSH, TopicsResponse(null)) },
            { toTopics(Channel.EMAIL, TopicsResponse(ChannelsResponse(email = null, push = true))) },
        ).forEach { call ->
            try {
                call()
                // AssertionError is not caught by the IllegalArgumentException handler, so a call
                // that returns normally fails the test.
                throw AssertionError("expected IllegalArgumentException")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}
