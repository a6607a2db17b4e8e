/*
 * Checks generateMetricsMap, which builds ad metrics from the ad source, a position, the search,
 * the referrer, a fifth argument passed as null here, and the user id, leaving out keys that have
 * no value.
 */
package fr.ixvator.libraries.adviewshared.metrics

import app.search.route.TrackingSource
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class MetricsUtilsTest {

    /**
     * index is zero-based: for a discovery ad, referrer_rank is 2 + 1 = 3.
     */
    private val referrer = AdReferrerInfo(
        index = 2,
        page = TrackingSource.LISTING,
        type = AdReferrerInfo.Type.Search,
        info = AdReferrerInfo.Info.Listing,
        id = null,
    )

    @Test
    fun `the search, the referrer and the user fill the metrics`() {
        val search = SearchRequestModel(
            keywords = "velo",
            locations = listOf(LocationModel.Region("Bretagne", "6"), LocationModel.Region("Normandie", "4")),
        )

        // For DISCOVERY the position 9 is not used as the rank; of the two regions, only the first
        // one's id "6" goes into search_region_id.
        val metrics = generateMetricsMap(AdSource.DISCOVERY, 9, search, referrer, null, "u1")

        assertEquals(
            mapOf(
                "search_text" to "velo",
                "search_region_id" to "6",
                "referrer_rank" to 3,
                "referrer_page" to "listing",
                "referrer_type" to "search",
                "referrer_info" to "listing",
                "user_id" to "u1",
            ),
            metrics,
        )
    }

    @Test
    fun `outside discovery the rank is the position and nothing is sent without referrer or user`() {
        // Outside discovery the rank is the position plus one, so 9 gives 10.
        assertEquals(10, generateMetricsMap(AdSource.SEARCH_RESULTS, 9, null, referrer, null, "")["referrer_rank"])
        // An empty search, no referrer and a null user produce an empty map, with no key at all
        // for a missing value.
        assertEquals(emptyMap<String, Any>(), generateMetricsMap(AdSource.SEARCH_RESULTS, 9, SearchRequestModel(), null, null, null))
    }
}
