/*
 * Tests how a core message status maps to the UI status under the real time status visibility
 * flag, and which text messages can be retried.
 */
package fr.ixvator.features.messagingconversation.models

import fr.ixvator.libraries.messagingcore.MessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageUiModelTest {

    @Test
    fun `hidden real time status collapses to idle but a failure always shows`() {
        // With rtmStatusVisible false, READ and CREATED collapse to IDLE while FAILED stays
        // FAILED.
        assertEquals(MessageUiType.Status.IDLE, MessageType.Status.READ.toStatus(rtmStatusVisible = false))
        assertEquals(MessageUiType.Status.IDLE, MessageType.Status.CREATED.toStatus(rtmStatusVisible = false))
        assertEquals(MessageUiType.Status.FAILED, MessageType.Status.FAILED.toStatus(rtmStatusVisible = false))
        // With visibility on, COMPLETED maps to COMPLETED.
        assertEquals(MessageUiType.Status.COMPLETED, MessageType.Status.COMPLETED.toStatus(rtmStatusVisible = true))
    }

    @Test
    fun `only a failed outgoing message with an id can be retried`() {
        // failedOut meets every retry condition: outgoing, with an id, FAILED.
        val failedOut = MessageUiType.Text(
            id = 12L,
            text = "Bonjour",
            direction = MessageUiType.Direction.OUT,
            messageFormattedDateString = "10:00",
            status = MessageUiType.Status.FAILED,
            attachments = null,
            renderLinks = false
        )
        assertTrue(failedOut.isRetryableMessage())
        // Each copy breaks exactly one condition (incoming direction, null id, COMPLETED status),
        // and each alone makes the message not retryable.
        assertFalse(failedOut.copy(direction = MessageUiType.Direction.IN).isRetryableMessage())
        assertFalse(failedOut.copy(id = null).isRetryableMessage())
        assertFalse(failedOut.copy(status = MessageUiType.Status.COMPLETED).isRetryableMessage())
    }
}
