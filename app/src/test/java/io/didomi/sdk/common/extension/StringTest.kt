/*
 * Tests string extensions that parse a long without throwing and change case in a given locale.
 */
package io.didomi.sdk.common.extension

import io.didomi.sdk.resources.StringTransformation
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class StringTest {

    @Test
    fun `a safe long keeps the digits before any separator and falls back on the default`() {
        // Parsing keeps the digits before the first '.' or ',', so "12.9" gives 12 and "1,000"
        // gives 1.
        assertEquals(12L, "12.9".toSafeLong())
        assertEquals(1L, "1,000".toSafeLong())
        // Text that does not parse gives -1 by default, and null gives the default passed in, here
        // 5.
        assertEquals(-1L, "abc".toSafeLong())
        assertEquals(5L, (null as String?).toSafeLong(5L))
    }

    @Test
    fun `text is cased in the given locale, and blank or null text becomes empty`() {
        assertEquals("TITLE", "title".transform(StringTransformation.UPPER_CASE, Locale.ROOT))
        // In the Turkish locale, 'i' uppercases to a dotted capital I, which shows that the given
        // locale is used.
        assertEquals("İ", "i".transform(StringTransformation.UPPER_CASE, Locale.forLanguageTag("tr")))
        assertEquals("abc", "AbC".transform(StringTransformation.LOWER_CASE, Locale.ROOT))
        // Blank or null input always becomes an empty string, whatever the transformation.
        assertEquals("", "  ".transform(StringTransformation.UPPER_CASE, Locale.ROOT))
        assertEquals("", (null as String?).transform(StringTransformation.LOWER_CASE, Locale.ROOT))
    }
}
