/*
 * Checks that ifInClasspath returns its lambda's result only when the named class can be found,
 * else null, and that isUnderTest is true in this JUnit run but false for an absent class.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ClasspathKtTest {

    @Test
    fun `the lambda runs only for a class on the classpath, and junit on it means under test`() {
        assertEquals("ran", "java.lang.String".ifInClasspath { "ran" })
        assertNull("fr.ixvator.NoSuchClass".ifInClasspath { "ran" })
        assertTrue(isUnderTest())
        assertFalse(isUnderTest("fr.ixvator.NoSuchClass"))
    }
}
