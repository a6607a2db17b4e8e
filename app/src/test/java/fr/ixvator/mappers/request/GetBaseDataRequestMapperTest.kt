/*
 * Checks that GetBaseDataRequestMapper sends just the app id and key.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class GetBaseDataRequestMapperTest {

    @Test
    fun `base data is asked for with the app's credentials`() {
        assertEquals(mapOf("app_id" to "app", "key" to "api-key"), GetBaseDataRequestMapper("app", "api-key").map())
    }
}
