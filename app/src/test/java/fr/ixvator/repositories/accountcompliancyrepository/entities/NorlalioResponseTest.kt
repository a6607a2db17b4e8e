/*
 * Tests decoding of the account security response with the default Json instance. Known status and
 * method strings decode by their wire names. Unknown strings decode to fallback values instead of
 * throwing. A missing device list becomes empty.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class NorlalioResponseTest {

    /**
     * The default Json instance is used, so the response type itself must handle unknown enum
     * strings and absent fields.
     */
    private fun decode(body: String) = Json.decodeFromString(NorlalioResponse.serializer(), body)

    @Test
    fun `known status and method decode by their wire names, unknown ones fall back instead of failing`() {
        val known = decode(
            """{"account_security_status":"critical","two_factor_authentication":{"method":"sms","is_enabled":true}}"""
        )
        assertEquals(AccountSecurityStatus.Critical, known.accountSecurityStatus)
        assertEquals(TwoFactorAuthenticationMethod.Sms, known.twoFactorAuthenticationNorlalio?.method)
        // The body has no sessionActiveDevices key, so it decodes to an empty list.
        assertEquals(emptyList<ActiveDevice>(), known.sessionActiveDevices)

        val unknown = decode(
            """{"account_security_status":"excellent","two_factor_authentication":{"method":"carrier_pigeon"}}"""
        )
        // "excellent" is not a known status, so it decodes to Unknown rather than failing.
        assertEquals(AccountSecurityStatus.Unknown, unknown.accountSecurityStatus)
        // "carrier_pigeon" is not a known method, so it becomes None, even with is_enabled absent.
        assertEquals(TwoFactorAuthenticationMethod.None, unknown.twoFactorAuthenticationNorlalio?.method)
    }
}
