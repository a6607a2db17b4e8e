/*
 * Checks how SearchRequestFactory picks the request type from its SearchCaller. The saved search
 * creation and bookmark callers get a SearchFilterCaller. The listing caller gets a
 * ShowListingSourceCriteria that keeps the listing source passed in.
 */
package app.search4

import app.search.route.SearchFilterCaller
import app.search.route.ShowListingSourceCriteria
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchRequestFactoryTest {

    private val model = SearchRequestModel(keywords = "velo")

    @Test
    fun `saved search creation and bookmark callers get a filter request without listing source`() {
        for (caller in listOf(SearchCaller.SAVED_SEARCH_CREATION, SearchCaller.BOOKMARK)) {
            // The listing source given here is expected not to decide the result type, since a
            // SearchFilterCaller is asserted.
            val holder = SearchRequestFactory(caller).createRequest(model, SearchRequest.ListingSource.SAVED_SEARCH)

            assertTrue(holder is SearchFilterCaller)
            // assertSame requires the very same caller and model instances to be passed through,
            // not equal copies.
            assertSame(caller, holder.caller)
            assertSame(model, holder.model)
        }
    }

    @Test
    fun `other callers keep the listing source`() {
        val holder = SearchRequestFactory(SearchCaller.LISTING).createRequest(model, SearchRequest.ListingSource.PAGINATION)

        // The cast fails the test if the listing caller gets any other holder type.
        assertEquals(SearchRequest.ListingSource.PAGINATION, (holder as ShowListingSourceCriteria).listingSource)
        assertSame(SearchCaller.LISTING, holder.caller)
    }
}
