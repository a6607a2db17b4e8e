/*
 * Checks fromPushData, which turns a push payload map into a notification. Keys starting with &
 * are read into fields, the site name is lowercased with its space and "!" each turned into a dot,
 * and unnamed keys go to data. Missing optional keys take defaults, and a payload without a
 * request id gives null.
 */
package flow2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NotificationParamsTest {

    /**
     * The three id keys every case starts from; the last test removes the request id to get null.
     */
    private val ids = mapOf(
        "&notification_id" to "n1",
        "&notification_service_id" to "s1",
        "&notification_request_id" to "r1",
    )

    @Test
    fun `known keys are read off, the site is slugged and the rest is passed on`() {
        val notification = fromPushData(
            ids + mapOf(
                "&notification_site_name" to "Mon Site!",
                "&notification_user_id" to "u1",
                "content" to "app://ad/1",
                "campaign" to "spring",
            )
        )!!

        assertEquals("n1", notification.notificationId)
        assertEquals("r1", notification.requestId)
        assertEquals("u1", notification.userId)
        assertEquals("mon.site.", notification.siteName)
        assertEquals("app://ad/1", notification.content)
        // Only keys without a known name stay in data; content is taken out as well.
        assertEquals(mapOf("campaign" to "spring"), notification.data)
    }

    @Test
    fun `missing optional keys take their defaults`() {
        val notification = fromPushData(ids)!!

        assertEquals("nosite", notification.siteName)
        assertEquals("pellalix", notification.product)
        assertEquals("content", notification.contentType)
        assertEquals("noid", notification.contentId)
        assertEquals("", notification.eventId)
    }

    @Test
    fun `a payload without a request id is no notification`() {
        assertNull(fromPushData(ids - "&notification_request_id"))
    }
}
