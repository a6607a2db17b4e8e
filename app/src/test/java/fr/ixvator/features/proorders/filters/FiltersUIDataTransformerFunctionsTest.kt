/*
 * Checks OrderCount.toFilterCount. When a filter appears twice, the first entry's count wins. A
 * filter absent from the list gives 0, and a null OrderCount also gives 0.
 */
package fr.ixvator.features.proorders.filters

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.OrderFilterCount
import org.junit.Assert.assertEquals
import org.junit.Test

class FiltersUIDataTransformerFunctionsTest {

    @Test
    fun `a filter shows the count of its first entry and zero when it has none`() {
        val counts = OrderCount(
            count = 9,
            filters = listOf(
                OrderFilterCount(OrderFilter.AVAILABLE, 4),
                OrderFilterCount(OrderFilter.RESERVED, 2),
                OrderFilterCount(OrderFilter.AVAILABLE, 7),
            ),
        )

        // AVAILABLE is listed with 4 and then 7; the first, 4, is returned, and the total of 9
        // plays no part.
        assertEquals(4, counts.toFilterCount(OrderFilter.AVAILABLE))
        assertEquals(2, counts.toFilterCount(OrderFilter.RESERVED))
        assertEquals(0, counts.toFilterCount(OrderFilter.RETURN_REQUESTED))
        assertEquals(0, (null as OrderCount?).toFilterCount(OrderFilter.AVAILABLE))
    }
}
