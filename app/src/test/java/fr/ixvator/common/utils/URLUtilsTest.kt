/*
 * Checks URLUtils query splitting, lenient parsing and url cleaning against fixed inputs.
 */
package fr.ixvator.common.utils

import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class URLUtilsTest {

    @Test
    fun `the query is split into decoded values by key, in order`() {
        // Repeated keys collect their values in order, plus signs and percent escapes are decoded,
        // and a key with an empty value or no equals sign maps to an empty list.
        assertEquals(
            mapOf("q" to listOf("vélo rouge", "vtt"), "page" to listOf("2"), "empty" to emptyList(), "flag" to emptyList<String>()),
            URLUtils.splitQuery(URL("https://example.org/recherche?q=v%C3%A9lo+rouge&page=2&q=vtt&empty=&flag"))
        )
        assertEquals(emptyMap<String, List<String>>(), URLUtils.splitQuery(URL("https://example.org/recherche")))
        // from returns null rather than throwing for text that is not a url.
        assertNull(URLUtils.from("not a url"))
    }

    @Test
    fun `cleaning a url keeps its path and query without the leading slash`() {
        // cleanUrl drops the scheme, the host and the first slash. When no path is left, as with a
        // bare host or a null url, it gives null.
        assertEquals("ventes/123.htm?ca=12", URLUtils.cleanUrl(URL("https://www.example.org/ventes/123.htm?ca=12")))
        assertNull(URLUtils.cleanUrl(URL("https://www.example.org")))
        assertNull(URLUtils.cleanUrl(null))
    }
}
