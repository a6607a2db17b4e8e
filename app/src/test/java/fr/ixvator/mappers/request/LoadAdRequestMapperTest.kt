/*
 * Checks that LoadAdRequestMapper sends the app id, key, ad id and password, and adds action
 * deleted when the last argument is 1 but not when it is 0.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class LoadAdRequestMapperTest {

    @Test
    fun `an ad is loaded with its password, and load action 1 asks for its deletion`() {
        val base = mapOf("app_id" to "app", "key" to "api-key", "id" to "42", "passwd" to "secret")

        assertEquals(base + ("action" to "deleted"), LoadAdRequestMapper("app", "api-key", "42", "secret", 1).map())
        assertEquals(base, LoadAdRequestMapper("app", "api-key", "42", "secret", 0).map())
    }
}
