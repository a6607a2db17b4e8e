/*
 * Checks FirebaseExceptionHelper.extractExceptionInfo, which describes a throwable as a map of
 * four keys: its simple class name and message, and the same two for its cause.
 */
package fr.ixvator.tracking.analytics.firebase

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class FirebaseExceptionHelperTest {

    @Test
    fun `the exception and its cause are described, a missing cause as null values`() {
        val withCause = FirebaseExceptionHelper.extractExceptionInfo(IllegalStateException("boom", IOException("disk")))
        assertEquals(
            mapOf(
                "exception_type" to "IllegalStateException",
                "exception_message" to "boom",
                "exception_cause" to "IOException",
                "exception_cause_msg" to "disk",
            ),
            withCause
        )

        val alone = FirebaseExceptionHelper.extractExceptionInfo(IOException("net"))
        // All four keys are present even without a cause, with null values, so readers of the map
        // must handle null values rather than absent keys.
        assertEquals(setOf("exception_type", "exception_message", "exception_cause", "exception_cause_msg"), alone.keys)
        assertEquals(null, alone["exception_cause"])
        assertEquals(null, alone["exception_cause_msg"])
    }
}
