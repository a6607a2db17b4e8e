/*
 * Tests the code and description that a FeedbackReportErrorEvent derives from its throwable. An
 * ApiException gives the API error's status as the code and a description starting with its title
 * and a period. Any other throwable gives the code UNKNOWN.
 */
package com.fenlelia.trust.common.core.tracking

import com.fenlelia.trust.common.core.http.ApiException
import com.fenlelia.trust.feedback.output.tracking.FeedbackReportErrorEvent
import com.oblera.trust.core.http.ApiError
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrustErrorEventTest {

    @Test
    fun `an API error reports its status and title, any other failure an unknown code`() {
        val apiError = ApiError(title = "Not found", status = 404, message = "no feedback", traceId = "t1")
        val event = FeedbackReportErrorEvent(7, "sdrn:user:1", ApiException(apiError))

        // The integer status 404 is reported as the string "404".
        assertEquals("404", event.code())
        // Only the prefix is checked, so what follows the title is left open.
        assertTrue(event.description().startsWith("Not found. "))

        val other = FeedbackReportErrorEvent(7, "sdrn:user:1", IOException("offline"))
        assertEquals("UNKNOWN", other.code())
    }
}
