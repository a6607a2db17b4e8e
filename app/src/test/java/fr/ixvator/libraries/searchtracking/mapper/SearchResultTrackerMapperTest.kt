/*
 * Checks mapCategoryIdToTagId on category id strings: top-level Jobs and Vehicles each get their
 * own tag constant, while the Cars subcategory falls back to SEARCH_RESULTS_TAG_ID.
 */
package fr.ixvator.libraries.searchtracking.mapper

import fr.ixvator.core.categories.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchResultTrackerMapperTest {

    @Test
    fun `a top-level category gets its own confirmation tag and a subcategory the generic one`() {
        assertEquals(SEARCH_RESULTS_JOBS_TAG_ID, mapCategoryIdToTagId(CategoryId.Jobs.toString()))
        assertEquals(SEARCH_RESULTS_VEHICLES_TAG_ID, mapCategoryIdToTagId(CategoryId.Vehicles.toString()))
        assertEquals(SEARCH_RESULTS_TAG_ID, mapCategoryIdToTagId(CategoryId.Vehicles.Cars.toString()))
    }
}
