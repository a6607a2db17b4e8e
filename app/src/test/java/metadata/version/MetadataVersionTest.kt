/*
 * Tests metadata version rules: compatibility with a language version, ordered comparison, text
 * output and equality. Every version is built with its second argument set to false.
 */
package metadata.version

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MetadataVersionTest {

    private fun version(vararg numbers: Int) = MetadataVersion(numbers, false)

    @Test
    fun `a version up to the stable limit is compatible with an older language version`() {
        val language = version(1, 9, 0)

        // With language 1.9.0, versions up to 2.3.x are compatible and 2.4.0 is not.
        assertTrue(version(2, 3, 0).isCompatibleWith(language))
        assertTrue(version(1, 1, 0).isCompatibleWith(language))
        assertFalse(version(2, 4, 0).isCompatibleWith(language))
    }

    @Test
    fun `a newer language version raises the limit, but 1_0 and 0_x are never compatible`() {
        val language = version(2, 5, 0)

        // With language 2.5.0, the limit rises: 2.5.9 passes and 2.6.0 does not.
        assertTrue(version(2, 5, 9).isCompatibleWith(language))
        assertFalse(version(2, 6, 0).isCompatibleWith(language))
        // 1.0.0 and any 0.x version are rejected whatever the language version.
        assertFalse(version(1, 0, 0).isCompatibleWith(language))
        assertFalse(version(0, 9, 0).isCompatibleWith(language))
    }

    @Test
    fun `isAtLeast compares major, then minor, then patch`() {
        val v = version(1, 4, 2)

        // Version 1.4.2 is at least 1.3.9 and at least itself, but below 1.4.3 and 2.0.0.
        assertTrue(v.isAtLeast(1, 3, 9))
        assertTrue(v.isAtLeast(1, 4, 2))
        assertFalse(v.isAtLeast(1, 4, 3))
        assertFalse(v.isAtLeast(2, 0, 0))
    }

    @Test
    fun `printing stops at the first missing part and extra parts count for equality`() {
        // Printing stops at the -1 part, so the 7 after it is not shown. An empty version prints
        // "unknown".
        assertEquals("1.4", version(1, 4, -1, 7).toString())
        assertEquals("unknown", version().toString())
        assertEquals(version(1, 4, 2, 5), version(1, 4, 2, 5))
        // The fourth part is not printed but does count for equality.
        assertNotEquals(version(1, 4, 2, 5), version(1, 4, 2, 6))
    }
}
