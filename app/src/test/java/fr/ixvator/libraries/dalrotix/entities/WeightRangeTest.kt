package fr.ixvator.libraries.dalrotix.entities

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WeightRangeTest {

    @Test
    fun `a range holds both its bounds and an open range holds everything up to its maximum`() {
        val range = WeightRange(minWeight = 2, maxWeight = 5)
        assertTrue(range.isInRange(2))
        assertTrue(range.isInRange(5))
        assertFalse(range.isInRange(1))
        assertFalse(range.isInRange(6))

        val open = WeightRange(minWeight = null, maxWeight = 5)
        assertTrue(open.isInRange(0))
        assertTrue(open.isInRange(5))
        assertFalse(open.isInRange(6))
    }
}
