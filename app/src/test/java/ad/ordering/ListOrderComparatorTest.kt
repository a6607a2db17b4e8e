/*
 * Sorts ads with ListOrderComparator over the order a, b, c and checks that x, absent from that
 * order, comes before every listed id.
 */
package ad.ordering

import fr.ixvator.core.ad.Ad
import org.junit.Assert.assertEquals
import org.junit.Test

class ListOrderComparatorTest {

    @Test
    fun `ads sort by the position of their id in the order, unlisted ids first`() {
        val ads = listOf(Ad(id = "b"), Ad(id = "x"), Ad(id = "a"), Ad(id = "c"))

        val sorted = ads.sortedWith(ListOrderComparator<Ad>(1, listOf("a", "b", "c")))

        assertEquals(listOf("x", "a", "b", "c"), sorted.map { it.id })
    }
}
