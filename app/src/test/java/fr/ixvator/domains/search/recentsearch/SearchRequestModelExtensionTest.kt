/*
 * Checks isAvailableForRecentSearch on five searches. A category other than "0" counts, and
 * category "0" alone does not. Keywords or an enum filter make a search count, but blank keywords
 * do not.
 */
package fr.ixvator.domains.search.recentsearch

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchRequestModelExtensionTest {

    @Test
    fun `a search is remembered for a real category, keywords or a filter, not for all categories alone`() {
        // A single space counts as no keywords, so that search is not remembered.
        assertEquals(
            listOf(true, false, true, true, false),
            listOf(
                SearchRequestModel(category = Category(id = "12")),
                SearchRequestModel(category = Category(id = "0")),
                SearchRequestModel(category = Category(id = "0"), keywords = "velo"),
                SearchRequestModel(enumFilters = mapOf("shippable" to listOf("true"))),
                SearchRequestModel(keywords = " "),
            ).map { it.isAvailableForRecentSearch() },
        )
    }
}
