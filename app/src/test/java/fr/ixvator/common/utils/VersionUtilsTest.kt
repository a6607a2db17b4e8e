/*
 * Checks segment-by-segment version comparison in VersionUtils. isVersionGreaterThan(a, b) answers
 * true when b is the higher version.
 */
package fr.ixvator.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionUtilsTest {

    @Test
    fun `a version is greater by its first differing segment, missing segments counting as zero`() {
        // Segments compare as numbers, not text: 10 beats 2, so 5.10 is higher than 5.2.1. A
        // missing segment counts as 0, so 1.2 against 1.2.0 is equal and the answer is false.
        assertTrue(VersionUtils.isVersionGreaterThan("5.2.1", "5.10"))
        assertFalse(VersionUtils.isVersionGreaterThan("5.10", "5.2.9"))
        assertFalse(VersionUtils.isVersionGreaterThan("1.2", "1.2.0"))
        assertTrue(VersionUtils.isVersionGreaterThan("1.2", "1.2.1"))
        // An unreadable segment such as 4.x does not throw here; the call answers true. In the
        // next case the single segment 401 exceeds 4.
        assertTrue(VersionUtils.isVersionGreaterThan("4.x", "4.1"))
        assertTrue(VersionUtils.isVersionGreaterThan("4.1", "401"))
    }

    @Test
    fun `compare orders versions and rethrows an unreadable segment`() {
        // compare returns -1, 0 or 1. Equal strings such as beta give 0 without being parsed,
        // while 3.x against 3.1 throws NumberFormatException.
        assertEquals(0, VersionUtils.compare("beta", "beta"))
        assertEquals(0, VersionUtils.compare("3.0", "3"))
        assertEquals(-1, VersionUtils.compare("3.9.9", "3.10"))
        assertEquals(1, VersionUtils.compare("4", "3.99"))
        assertEquals(NumberFormatException::class.java, runCatching { VersionUtils.compare("3.x", "3.1") }.exceptionOrNull()?.javaClass)
    }
}
