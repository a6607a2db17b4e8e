/*
 * Checks the mapping of a throwable to a send message error. IOException and TimeoutException are
 * retryable, while CancellationException is not, and the given number 7 is carried into either
 * result.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.workers.model.SendMessageError
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

class SendMessageErrorMapperTest {

    @Test
    fun onlyIoAndTimeoutFailuresAreRetryable() {
        assertEquals(SendMessageError.RetryableError(7L), IOException().toSendMessageError(7L))
        assertEquals(SendMessageError.RetryableError(7L), TimeoutException().toSendMessageError(7L))
        assertEquals(SendMessageError.NonRetryableError(7L), CancellationException().toSendMessageError(7L))
    }
}
