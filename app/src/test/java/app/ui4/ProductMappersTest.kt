/*
 * Checks toAdSizes: a named size gives its AdSize constant and "WIDTHxHEIGHT" gives a custom size.
 * Malformed text such as "12xab" or "300", unknown names and a null list give nothing.
 */
package app.ui4

import com.google.android.gms.ads.AdSize
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductMappersTest {
    @Test
    fun `named sizes map to their constants, WIDTHxHEIGHT to a custom size, anything else is skipped`() {
        val sizes = listOf("BANNER", "300x250", "12xab", "300", "unknown").toAdSizes()
        assertEquals(listOf(AdSize.BANNER, AdSize(300, 250)), sizes)
        assertEquals(emptyList<AdSize>(), (null as List<String>?).toAdSizes())
    }
}
