/*
 * Checks that TealiumLostPasswordRequestError builds its whole fixed data layer around the given
 * original section. It also checks that TealiumLostPasswordRequest sets no error_status and has
 * track type 1.
 */
package fr.ixvator.tracking.tealium.account

import org.junit.Assert.assertEquals
import org.junit.Test

class AccountTealiumLoadTest {

    @Test
    fun `lost password steps put only the values they set`() {
        assertEquals(
            mapOf(
                "eventname" to "authent",
                "path" to "forgot_password",
                "original_section" to "login",
                "step_name" to "email_entry_error",
                "step_number" to "1.1",
                "step_status" to "ongoing",
                "error_status" to "system_error",
            ),
            TealiumLostPasswordRequestError("login").dataLayer,
        )
        assertEquals(false, TealiumLostPasswordRequest("login").dataLayer.containsKey("error_status"))
        assertEquals(1, TealiumLostPasswordRequest("login").trackType)
    }
}
