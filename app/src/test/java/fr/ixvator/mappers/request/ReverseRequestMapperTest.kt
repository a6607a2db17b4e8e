/*
 * Checks ReverseRequestMapper's form map for one coordinate pair, with and without its json flag.
 */
package fr.ixvator.mappers.request

import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test

class ReverseRequestMapperTest {

    @Test
    fun `coordinates are sent in dot decimal form and json is asked only when requested`() {
        // The expected app_id is a fixed value the mapper fills in itself, not an argument;
        // coordinates appear as dot-decimal strings.
        val base = mapOf("app_id" to "YOUR_APP_ID", "key" to "api-key", "latitude" to "48.8566", "longitude" to "2.3522")

        assertEquals(base + ("json" to "1"), ReverseRequestMapper("api-key", LatLng(48.8566, 2.3522), true).map())
        // Leaving the flag out behaves as false: there is no json key at all.
        assertEquals(base, ReverseRequestMapper("api-key", LatLng(48.8566, 2.3522)).map())
    }
}
