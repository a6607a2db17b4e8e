/*
 * Covers the range-filter and geo-search state of SearchRequestModel. A RangeItem with neither
 * bound counts as removal, so updateRangeFilters and setRangeFilters drop its key instead of
 * storing an open range. clearFilters empties everything that countActiveFilters counts. Latitude,
 * longitude and radiusKm together form the Area that getArea returns, until clearGeoSearch resets
 * them.
 */
package fr.ixvator.core.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchRequestModelRangeFiltersTest {

    @Test
    fun `a set range counts as a filter, an open range removes its key and clearing drops every filter`() {
        val model = SearchRequestModel(rangeFilters = mapOf("price" to RangeItem(max = 500)))
        // The empty RangeItem given for price removes that key, while the bounded mileage range is
        // stored.
        model.updateRangeFilters(mapOf("price" to RangeItem(), "mileage" to RangeItem(0, 100_000)))
        assertEquals(mapOf("mileage" to RangeItem(0, 100_000)), model.rangeFilters)

        model.setRangeFilters("regdate", RangeItem(min = 2015))
        model.setRangeFilters("mileage", RangeItem())
        model.setBookable(true)
        assertEquals(mapOf("regdate" to RangeItem(min = 2015)), model.rangeFilters)
        // 2 = the regdate range + the bookable flag. The mileage range, removed by its empty
        // RangeItem, no longer counts.
        assertEquals(2, model.countActiveFilters())

        model.clearFilters()
        assertFalse(model.hasFilters())
        assertEquals(0, model.countActiveFilters())
    }

    @Test
    fun `a geo search is an area until it is cleared, and a zero coordinate is no area`() {
        val model = SearchRequestModel(latitude = 48.85, longitude = 2.35, radiusKm = 10)
        assertEquals(LocationModel.Area(latitude = 48.85, longitude = 2.35, radius = 10), model.getArea())
        assertTrue(model.hasLocation())

        model.clearGeoSearch()
        assertNull(model.getArea())
        assertNull(model.radiusKm)
        assertFalse(model.hasLocation())
        // A longitude of exactly 0.0 is read as unset, so this model has no Area even though both
        // coordinates were passed.
        assertNull(SearchRequestModel(latitude = 48.85, longitude = 0.0).getArea())
    }
}
