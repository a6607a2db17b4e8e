/*
 * Checks authorizer lookup. Before anything is registered, a lookup returns null. After one named
 * authorizer and a default are set, a matching name returns its own authorizer, while any other
 * name or null returns the default.
 */
package com.oblera.domain.messaging.ui.integration

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class IntegrationRequestAuthorizerProviderTest {

    /**
     * Prefixes the URL and adds no headers. Only object identity is asserted.
     */
    private fun authorizer(prefix: String) = object : IntegrationRequestAuthorizer {
        override fun authorizeRequest(url: String) = "$prefix$url"
        override fun additionalHttpHeaders(): Map<String, String>? = null
    }

    @Test
    fun `an integration gets its own authorizer, and any other name or none the default`() {
        val provider = IntegrationRequestAuthorizerProvider()
        val shipping = authorizer("shipping:")
        assertNull(provider.getRequestAuthorizer("shipping"))

        val fallback = authorizer("default:")
        // add returns the provider, which lets the default be set in the same chain.
        provider.addIntegrationRequestAuthorizer("shipping", shipping).setDefaultIntegrationRequestAuthorizer(fallback)

        assertSame(shipping, provider.getRequestAuthorizer("shipping"))
        assertSame(fallback, provider.getRequestAuthorizer("payment"))
        assertSame(fallback, provider.getRequestAuthorizer(null))
    }
}
