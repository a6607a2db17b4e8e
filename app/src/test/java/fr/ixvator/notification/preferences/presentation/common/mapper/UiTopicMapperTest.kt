/*
 * Tests both updateUiTopics overloads. One gives each screen topic the state of the server topic
 * with the same key, keeping the screen's order. It throws IllegalArgumentException when a screen
 * topic has no server entry. The other sets one topic by key.
 */
package fr.ixvator.notification.preferences.presentation.common.mapper

import fr.ixvator.notification.preferences.domain.entity.Topic
import fr.ixvator.notification.preferences.presentation.common.entity.UiTopic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UiTopicMapperTest {

    private val uiTopics = listOf(UiTopic("messages", 1, false), UiTopic("offers", 2, true))

    @Test
    fun `the screen's topics take the state the server gives them, in the screen's order`() {
        assertEquals(
            listOf(UiTopic("messages", 1, true), UiTopic("offers", 2, false)),
            updateUiTopics(uiTopics, listOf(Topic("offers", false), Topic("messages", true))),
        )
        // offers has no server entry here.
        assertThrows(IllegalArgumentException::class.java) { updateUiTopics(uiTopics, listOf(Topic("messages", true))) }
    }

    @Test
    fun `switching one topic changes that topic alone`() {
        assertEquals(listOf(UiTopic("messages", 1, false), UiTopic("offers", 2, false)), updateUiTopics(uiTopics, "offers", false))
    }
}
