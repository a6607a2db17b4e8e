/*
 * Checks isAdFinderSearch. A request counts if it has non-blank keywords or an enum filter, but a
 * request from the VeldeNix caller does not count even when it has keywords.
 */
package app.search.continuation

import app.search.continuation.SearchRequestUtils.isAdFinderSearch
import fr.ixvator.core.search.SearchRequestModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchRequestUtilsTest {

    @Test
    fun `only ad finder requests with keywords or filters count`() {
        assertTrue(SearchRequestModel(keywords = "velo").isAdFinderSearch())
        assertTrue(SearchRequestModel(keywords = "", enumFilters = mapOf("brand" to listOf("x"))).isAdFinderSearch())
        // Keywords made only of spaces count as blank.
        assertFalse(SearchRequestModel(keywords = "  ").isAdFinderSearch())
        assertFalse(SearchRequestModel(keywords = "velo", caller = SearchRequestModel.Caller.VeldeNix).isAdFinderSearch())
    }
}
