/*
 * Checks that ProviderConfiguration.fromUri builds the authorization, token and end-session
 * endpoints by adding fixed paths to the base address it is given.
 */
package fr.ixvator.connect.internal.net.request

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProviderConfigurationTest {

    @Test
    fun `the sign-in endpoints are built under the discovery address`() {
        val configuration = ProviderConfiguration.fromUri(Uri.parse("https://auth.example.test"))

        assertEquals("https://auth.example.test/api/authorizer/v2/authorize", configuration.authorizationEndpoint)
        assertEquals("https://auth.example.test/api/authorizer/v1/lbc/android/token", configuration.tokenEndpoint)
        // Only the end-session path sits directly under the root; the other two are under api,
        // each with its own version.
        assertEquals("https://auth.example.test/logout", configuration.endSessionEndpoint)
    }
}
