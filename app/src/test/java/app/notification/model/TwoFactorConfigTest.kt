package app.notification.model

import org.junit.Assert.assertEquals
import org.junit.Test

class TwoFactorConfigTest {

    @Test
    fun `a new phone replaces number and country code and keeps the rest`() {
        val config = TwoFactorConfig(true, NotificationChannelType.SMS, "0600000000", "FR", "a@b.fr")
        assertEquals(
            TwoFactorConfig(true, NotificationChannelType.SMS, "0470000000", "BE", "a@b.fr"),
            config.copyWithPhone("0470000000", "BE"),
        )
    }
}
