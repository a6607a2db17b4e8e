/*
 * Checks the full form map of SendSupportMessageRequestMapper: credentials, sender, subject and
 * body, plus the user agent passed as the last argument and sent as info_useragent.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class SendSupportMessageRequestMapperTest {

    @Test
    fun `a support message carries its sender, subject and the client's user agent`() {
        assertEquals(
            mapOf(
                "app_id" to "app", "key" to "api-key", "name" to "Ann", "email" to "ann@example.com",
                "subject" to "billing", "body" to "Hello", "info_useragent" to "agent/1.0",
            ),
            SendSupportMessageRequestMapper("app", "api-key", "Ann", "ann@example.com", "billing", "Hello", "agent/1.0").map(),
        )
    }
}
