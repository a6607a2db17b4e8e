/*
 * Pins which failures ServerErrorRetryPredicate accepts for retry: any IOException and an
 * HttpException with a 5xx status are retried, while a 4xx HttpException and unrelated exceptions
 * are not.
 */
package app.network7

import com.fenlelia.knocker.android.internal.utils.HttpException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class ServerErrorRetryPredicateTest {

    @Test
    fun `network errors and 5xx are retried, 4xx and others are not`() {
        assertTrue(ServerErrorRetryPredicate(IOException()))
        // The third argument is the status code.
        assertTrue(ServerErrorRetryPredicate(HttpException("", emptyMap(), 503)))
        assertFalse(ServerErrorRetryPredicate(HttpException("", emptyMap(), 404)))
        assertFalse(ServerErrorRetryPredicate(IllegalStateException()))
    }
}
