/*
 * Checks that DeleteAdRequestMapper puts the app id, key, ad id and password into the request
 * parameters under app_id, key, id and passwd.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class DeleteAdRequestMapperTest {

    @Test
    fun `an ad is deleted with its id and the owner's password`() {
        assertEquals(
            mapOf("app_id" to "app", "key" to "api-key", "id" to "42", "passwd" to "secret"),
            DeleteAdRequestMapper("app", "api-key", "42", "secret").map(),
        )
    }
}
