/*
 * Checks the arguments AdViewNavigator writes for ad pages: the fragment bundle for one ad in a
 * paged list, and the intent that opens the multi-ad screen. Each test reads the extras back by
 * their raw keys, so renaming a key in the navigator breaks these tests.
 */
package fr.ixvator.features.adview.navigation

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdViewNavigatorTest {

    private val navigator = AdViewNavigator()

    @Test
    fun `a paged ad page gets its ad, source, position and search request`() {
        val ad = Ad()

        // Position 3 and request id 77 should come back under EXTRA_POSITION and EXTRA_REQUEST_ID.
        val arguments = navigator.newAdFragmentBundle(ad, AdSource.SEARCH_RESULTS, position = 3, requestId = 77L)

        // assertSame requires the bundle to hold the very Ad instance passed in, not an equal
        // copy.
        assertSame(ad, arguments.get("EXTRA_AD"))
        assertEquals(AdSource.SEARCH_RESULTS, arguments.get("EXTRA_AD_SOURCE"))
        assertEquals(3, arguments.get("EXTRA_POSITION"))
        assertEquals(77L, arguments.get("EXTRA_REQUEST_ID"))
    }

    @Test
    fun `swiping through search results opens at the clicked position, with the search's own request id`() {
        val intent = navigator.newMultipleAdsIntent(
            RuntimeEnvironment.getApplication(),
            AdSource.SEARCH_RESULTS,
            position = 5,
            searchRequestModel = SearchRequestModel(id = 12L),
        )

        // The request id is taken from the SearchRequestModel's id, 12 here. The -1 defaults make
        // a missing extra fail the check instead of passing by chance.
        assertEquals(AdViewNavigator.MULTIPLE_ACTIVITY_CLASS_NAME, intent.component?.className)
        assertEquals(5, intent.getIntExtra("EXTRA_POSITION", -1))
        assertEquals(12L, intent.getLongExtra("EXTRA_REQUEST_ID", -1L))
    }
}
