/*
 * Pins the form map RequestPasswordRequestMapper builds for both values of its last flag; app id,
 * key and email appear in both.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class RequestPasswordRequestMapperTest {

    @Test
    fun `an account asks for a password change token and an ad sends its id instead`() {
        assertEquals(
            mapOf("app_id" to "app", "key" to "api-key", "email" to "a@b.fr", "token_action" to "change_password"),
            RequestPasswordRequestMapper("app", "api-key", "123", "a@b.fr", true).map(),
        )
        // With false the id "123" is sent and token_action is absent; the maps are compared whole,
        // so an extra key also fails.
        assertEquals(
            mapOf("app_id" to "app", "key" to "api-key", "email" to "a@b.fr", "id" to "123"),
            RequestPasswordRequestMapper("app", "api-key", "123", "a@b.fr", false).map(),
        )
    }
}
