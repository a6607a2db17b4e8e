/*
 * Checks that StatusCompanion.findByIndex returns ONLINE for 0 and EXPIRED for 1, and throws
 * NoSuchElementException for 2.
 */
package app.status3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StatusCompanionTest {

    @Test
    fun `a status is found by its own index and an unknown index throws`() {
        assertEquals(AdStatus.ONLINE, StatusCompanion.findByIndex(0))
        assertEquals(AdStatus.EXPIRED, StatusCompanion.findByIndex(1))
        assertThrows(NoSuchElementException::class.java) { StatusCompanion.findByIndex(2) }
    }
}
