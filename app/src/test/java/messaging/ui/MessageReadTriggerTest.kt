/*
 * Tests when the message read trigger fires its two callbacks. It marks the first unread text
 * message as read, and it loads older messages when the oldest message appears and the list is not
 * scrolling. Each run counts the calls to both callbacks.
 */
package messaging.ui

import androidx.compose.runtime.mutableStateOf
import fr.ixvator.features.messagingconversation.models.MessageUiId
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageReadTriggerTest {
    /**
     * Builds an incoming text message with the given id and status.
     */
    private fun text(id: Long, status: MessageUiType.Status) = MessageUiModel(
        id = MessageUiId(id, null),
        type = MessageUiType.Text(id, "hi", MessageUiType.Direction.IN, "10:00", status, null, false),
        dateHeader = null,
    )

    /**
     * Runs the trigger once with the given state and returns how many times each callback ran:
     * mark read first, load previous second.
     */
    private fun run(message: MessageUiModel, unread: MessageUiModel?, scrolling: Boolean, oldest: MessageUiModel?): Pair<Int, Int> {
        var marked = 0
        var loaded = 0
        MessageReadTrigger(message, { marked++ }, { loaded++ }, mutableStateOf(unread), mutableStateOf(scrolling), mutableStateOf(oldest)).invoke()
        return marked to loaded
    }

    @Test
    fun `first unread text message is marked read unless already read`() {
        val unread = text(1, MessageUiType.Status.COMPLETED)
        // The message is the first unread one with COMPLETED status, so it is marked even while
        // scrolling.
        assertEquals(1 to 0, run(unread, unread, scrolling = true, oldest = null))
        val read = text(1, MessageUiType.Status.READ)
        // A message already READ is not marked again.
        assertEquals(0 to 0, run(read, read, scrolling = true, oldest = null))
        // A message that is not the first unread one, here a different id, is not marked.
        assertEquals(0 to 0, run(unread, text(2, MessageUiType.Status.COMPLETED), scrolling = true, oldest = null))
    }

    @Test
    fun `oldest message loads previous ones only when the list is not scrolling`() {
        val message = text(3, MessageUiType.Status.READ)
        // When the message is the oldest and the list is idle, previous messages are loaded once.
        assertEquals(0 to 1, run(message, null, scrolling = false, oldest = message))
        assertEquals(0 to 0, run(message, null, scrolling = true, oldest = message))
    }
}
