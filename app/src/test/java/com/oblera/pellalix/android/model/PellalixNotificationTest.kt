/*
 * Tests PellalixNotification.fromData on payloads carrying the notification, service and request
 * ids.
 */
package com.oblera.pellalix.android.model

import com.oblera.pellalix.android.exceptions.NonValidNotificationException
import org.junit.Assert.assertEquals
import org.junit.Test

class PellalixNotificationTest {

    private val ids = mapOf(
        PellalixNotification.NOTIFICATION_ID to "n1",
        PellalixNotification.NOTIFICATION_SERVICE_ID to "s1",
        PellalixNotification.NOTIFICATION_REQUEST_ID to "r1",
    )

    @Test
    fun `a payload keeps only its unknown keys as data and gets the defaults`() {
        val notification = PellalixNotification.fromData(ids + mapOf(
            PellalixNotification.NOTIFICATION_SITE_NAME to "My Site_FR",
            "custom" to "value",
        ))

        // Known keys are read into fields, so only the custom key stays in data.
        assertEquals(mapOf("custom" to "value"), notification.data)
        // No event id or content type is given, so the defaults of an empty string and content
        // apply.
        assertEquals("", notification.eventId)
        // The site name is lowercased, with the space and underscore turned into dots.
        assertEquals("my.site.fr", notification.siteName)
        assertEquals("content", notification.contentType)
    }

    @Test(expected = NonValidNotificationException::class)
    fun `a payload without request id is no notification`() {
        // An empty request id is treated like a missing one, so fromData throws.
        PellalixNotification.fromData(ids + (PellalixNotification.NOTIFICATION_REQUEST_ID to ""))
    }
}
