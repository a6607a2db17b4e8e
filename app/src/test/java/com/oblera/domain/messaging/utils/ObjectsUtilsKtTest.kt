/*
 * Tests that partition cuts a list into chunks of a given size.
 */
package com.oblera.domain.messaging.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ObjectsUtilsKtTest {

    @Test
    fun `a list is cut in chunks of the given size, the last one shorter`() {
        // Seven items in chunks of three give sizes 3, 3 and 1.
        assertEquals(listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7)), partition((1..7).toList(), 3))
        // A null list gives an empty result rather than failing.
        assertTrue(partition(null as List<Int>?, 3).isEmpty())
    }
}
