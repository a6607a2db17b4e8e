/*
 * Checks the consent cookie string: the token entry comes first, the secure instance id entry is
 * appended when one is saved, and with no token there is no cookie at all.
 */
package fr.ixvator.libraries.pub.providers

import fr.ixvator.libraries.encodeddidomiprovider.EncodedDidomiProvider
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConsentCookieProviderImplTest {

    private fun provider(token: String?, instanceId: String?) = ConsentCookieProviderImpl(
        object : EncodedDidomiProvider {
            override fun token(): String? = token
        },
        object : SecureInstanceIdRepository {
            override fun enforceSavedSecureInstanceId() = Unit
            override fun getSecureInstanceId(): String? = instanceId
        },
    )

    @Test
    fun `the cookie needs the consent token and adds the instance id only when one is saved`() {
        assertEquals("didomi_token=abc;__Secure-InstanceId=x1;", provider("abc", "x1").cookie())
        assertEquals("didomi_token=abc;", provider("abc", null).cookie())
        // An instance id alone does not make a cookie.
        assertNull(provider(null, "x1").cookie())
    }
}
