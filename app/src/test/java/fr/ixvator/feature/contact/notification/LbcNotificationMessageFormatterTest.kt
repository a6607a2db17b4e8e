/*
 * Checks which sender name LbcNotificationMessageFormatter puts on a notification, using the
 * Robolectric application as context and a provider that always answers "Me". Per the assertions,
 * direction 0 gives the sender's name, or an empty string when the name or the whole message is
 * null. Direction 1 gives null.
 */
package fr.ixvator.feature.contact.notification

import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LbcNotificationMessageFormatterTest {

    private val formatter = LbcNotificationMessageFormatter(
        RuntimeEnvironment.getApplication(),
        object : UserNameProvider {
            override fun provideUserName() = "Me"
        }
    )

    @Test
    fun `an incoming message shows its sender, an outgoing one no name on current Android`() {
        assertEquals("Alice", formatter.extractUsernameForNotification(NotificationMessage(fromUserName = "Alice", direction = 0)))
        assertEquals("", formatter.extractUsernameForNotification(NotificationMessage(fromUserName = null, direction = 0)))
        assertEquals("", formatter.extractUsernameForNotification(null))
        // The result is null, not "Me", even though the provider has a name to offer.
        assertNull(formatter.extractUsernameForNotification(NotificationMessage(fromUserName = "Alice", direction = 1)))
    }
}
