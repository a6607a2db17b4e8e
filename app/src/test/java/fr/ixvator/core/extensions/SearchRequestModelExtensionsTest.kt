/*
 * Checks the dates extension property on SearchRequestModel, which stores a RangeItem among the
 * range filters. Setting it adds one filter to numFilters. Setting it to null removes only that
 * entry and leaves the price range and the fuel enum untouched.
 */
package fr.ixvator.core.extensions

import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchRequestModelExtensionsTest {

    @Test
    fun `dates are one range filter, added and removed with the other filters kept`() {
        val model = SearchRequestModel(
            enumFilters = mapOf("fuel" to listOf("1", "2")),
            rangeFilters = mapOf("price" to RangeItem(min = 100)),
        )
        val stay = RangeItem(min = 20240701, max = 20240708)

        model.dates = stay
        assertEquals(stay, model.dates)
        // 3 = the fuel enum + the price range + the dates range. The two fuel values count once,
        // as one key.
        assertEquals(3, model.numFilters)

        model.dates = null
        assertNull(model.dates)
        assertEquals(mapOf("price" to RangeItem(min = 100)), model.rangeFilters)
        assertEquals(2, model.numFilters)
    }
}
