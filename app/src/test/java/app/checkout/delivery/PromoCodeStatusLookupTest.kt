/*
 * Checks that findPromoCodeStatusById maps a known wire id to its PromoCodeStatus and returns
 * null, not a default entry, for an unknown id.
 */
package app.checkout.delivery

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PromoCodeStatusLookupTest {
    @Test
    fun `maps a status id to its entry, null for an unknown id`() {
        assertEquals(PromoCodeStatus.INVALID_CODE, "invalid_code".findPromoCodeStatusById())
        assertNull("expired".findPromoCodeStatusById())
    }
}
