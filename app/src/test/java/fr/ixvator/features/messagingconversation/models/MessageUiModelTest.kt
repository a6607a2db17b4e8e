package fr.ixvator.features.messagingconversation.models

import fr.ixvator.libraries.messagingcore.MessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageUiModelTest {

    @Test
    fun `hidden real-time status collapses every status but a failure to idle`() {
        assertEquals(
            listOf(MessageUiType.Status.FAILED, MessageUiType.Status.IDLE, MessageUiType.Status.IDLE, MessageUiType.Status.IDLE),
            listOf(MessageType.Status.FAILED, MessageType.Status.CREATED, MessageType.Status.COMPLETED, MessageType.Status.READ)
                .map { it.toStatus(rtmStatusVisible = false) },
        )
        assertEquals(MessageUiType.Status.READ, MessageType.Status.READ.toStatus(rtmStatusVisible = true))
    }

    @Test
    fun `only a failed outgoing message with an id can be retried`() {
        val failedOut = MessageUiType.Text(
            7L, "hello", MessageUiType.Direction.OUT, "12:00", MessageUiType.Status.FAILED, null, renderLinks = false,
        )

        assertTrue(failedOut.isRetryableMessage())
        assertFalse(failedOut.copy(id = null).isRetryableMessage())
        assertFalse(failedOut.copy(direction = MessageUiType.Direction.IN).isRetryableMessage())
        assertFalse(failedOut.copy(status = MessageUiType.Status.COMPLETED).isRetryableMessage())
    }
}
