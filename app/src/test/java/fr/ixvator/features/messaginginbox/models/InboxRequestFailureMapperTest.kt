/*
 * Maps NetworkError, RetryableError and AuthenticationError through toInboxRequestFailure and
 * checks, in one ordered list comparison, that the first becomes Network and the other two become
 * Default.
 */
package fr.ixvator.features.messaginginbox.models

import fr.ixvator.domains.messaging.models.MessagingError
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxRequestFailureMapperTest {

    @Test
    fun `only a network error shows the inbox network failure, every other error the default one`() {
        assertEquals(
            listOf(InboxRequestFailure.Network, InboxRequestFailure.Default, InboxRequestFailure.Default),
            listOf(MessagingError.NetworkError, MessagingError.RetryableError, MessagingError.AuthenticationError)
                .map { it.toInboxRequestFailure() },
        )
    }
}
