package fr.ixvator.libraries.searchtracking.mapper

import fr.ixvator.core.categories.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchResultTrackerMapperTest {

    @Test
    fun `a top-level category gets its own confirmation tag and any other id the generic one`() {
        assertEquals("search-listing_emploi-confirmation", mapCategoryIdToTagId(CategoryId.Jobs.toString()))
        assertEquals("search-listing_all_cat-confirmation", mapCategoryIdToTagId(CategoryId.All.toString()))
        assertEquals("search-listing-confirmation", mapCategoryIdToTagId("2"))
    }
}
