/*
 * Checks toPredefinedMessagesException. A repository DeletedAdException becomes the use case
 * DeletedAdException with the same message and the same cause object. Any other throwable becomes
 * GenericException and also keeps its message and cause.
 */
package fr.ixvator.usecases.predefinedmessages

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesException as RepositoryException

class GetPredefinedMessagesUseCaseTest {

    @Test
    fun `a deleted ad keeps its kind, message and cause, any other failure becomes generic`() {
        // One cause instance is shared, and assertSame checks it is passed on by identity, not
        // rebuilt.
        val cause = IOException("410")
        val deleted = RepositoryException.DeletedAdException("ad deleted", cause).toPredefinedMessagesException()
        assertTrue(deleted is PredefinedMessagesException.DeletedAdException)
        assertEquals("ad deleted", deleted.message)
        assertSame(cause, deleted.cause)

        // The mapping also applies to a plain IllegalStateException, which lands in the generic
        // case.
        val other = IllegalStateException("parse", cause).toPredefinedMessagesException()
        assertTrue(other is PredefinedMessagesException.GenericException)
        assertEquals("parse", other.message)
        assertSame(cause, other.cause)
    }
}
