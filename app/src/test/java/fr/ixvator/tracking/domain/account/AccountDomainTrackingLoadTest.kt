/*
 * Checks that DomainTrackingLostPasswordRequest.toDataLayer writes its fixed path and the given
 * originalSection. Every field not given, error_status included, is written as an empty string
 * rather than leaving the key out.
 */
package fr.ixvator.tracking.domain.account

import org.junit.Assert.assertEquals
import org.junit.Test

class AccountDomainTrackingLoadTest {

    @Test
    fun `fields left out are written as empty strings, the error status too`() {
        val dataLayer = DomainTrackingLostPasswordRequest(originalSection = "login").toDataLayer()

        assertEquals("forgot_password", dataLayer["path"])
        assertEquals("login", dataLayer[KEY_ORIGINAL_SECTION])
        assertEquals("", dataLayer["error_status"])
        assertEquals("", dataLayer[KEY_STORE_ID])
        assertEquals("", dataLayer[KEY_ACCOUNT])
    }
}
