/*
 * Tests the mapping from the dashboard ads request to the repository request. Each enum is mapped
 * by name, and defaults are filled in for sorting, limit and options.
 */
package mibedex

import app.obrarex.AdStatusIssue
import app.obrarex.Filters
import app.obrarex.ObraRexRequest
import app.obrarex.ProFeature
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class BeldeVikAdsRequestMapperTest {

    @Test
    fun `a request with its defaults maps each enum by name and always asks for the extra data`() {
        val request = ObraRexRequest(
            accountId = "acc",
            filters = Filters("bike", listOf("2"), AdStatusIssue.TO_BUMP, ProFeature.CONTINUOUS_TOP_ADS),
            page = 3,
            format = "full",
        )

        // Sorting defaults to original post time, descending. The page is kept, the limit is 30
        // and options always ask for extra data. The mapped request has a null format even though
        // "full" was given.
        assertEquals(
            BeldeVikAdsRequest(
                accountId = "acc",
                filters = BeldeVikAdsRequest.Filters(
                    "bike", listOf("2"), BeldeVikAdsRequest.State.TO_BUMP, BeldeVikAdsRequest.FiltersOption.CONTINUOUS_TOP_ADS,
                ),
                sortParam = BeldeVikAdsRequest.SortParam.ORIG_POST_TIME,
                sortOrder = BeldeVikAdsRequest.SortOrder.DESC,
                page = 3,
                format = null,
                limit = 30,
                options = BeldeVikAdsRequest.Options(true),
            ),
            request.toBeldeVikAdsRequest(),
        )
    }
}
