/*
 * Checks how AdViewRealEstateLoanCalculatorTrackingData builds its data layer through a
 * TrackingCategoryUseCase. The layer holds fixed project and action keys, the action value, the
 * price, the partner and the category entries. CategoryEntries returns the same map from every
 * lookup and remembers the id passed to the by-id lookup.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking

import fr.ixvator.core.Price
import fr.ixvator.core.search.Category
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdViewRealEstateLoanCalculatorTrackingDataTest {

    private class CategoryEntries(private val entries: Map<String, String>) : TrackingCategoryUseCase {
        var askedId: String? = null
        override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = entries
        override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?): Map<String, String> {
            askedId = categoryId
            return entries
        }
        override suspend fun getCategoryDatalayerById(categoryId: String?) = entries
    }

    private fun data(partner: PartnerName?) = AdViewRealEstateLoanCalculatorTrackingData(
        actionValue = ACTION_VALUE_REDIRECT_PARTNERSHIP,
        adCategoryId = "9",
        adListId = 42L,
        adPosterType = "pro",
        adPrice = Price(25_000_099L),
        partnerName = partner,
    )

    @Test
    fun `data layer carries the fixed keys, the price in whole units and the partner's value`() = runBlocking {
        val categories = CategoryEntries(mapOf("cat_id" to "9"))
        val layer = data(PartnerName.MEILLEURTAUX).toTrackingDataLayer(categories)
        // The ad's category id is the value passed to the by-id category lookup.
        assertEquals("9", categories.askedId)
        assertEquals(PROJECT_NAME, layer[PROJECT_NAME_KEY])
        assertEquals(ACTION, layer[ACTION_KEY])
        assertEquals(ACTION_VALUE_REDIRECT_PARTNERSHIP, layer[ACTION_VALUE_KEY])
        // Price(25_000_099) becomes 250_000: it is divided by 100 and the remaining 99 are
        // dropped, not rounded up.
        assertEquals(250_000L, layer[AD_PRICE_KEY])
        // PartnerName.MEILLEURTAUX is written as its lower-case value.
        assertEquals("meilleurtaux", layer[PARTNER_KEY])
        assertEquals("9", layer["cat_id"])
    }

    @Test
    fun `a missing partner leaves the partner key null and category entries replace fixed ones`() = runBlocking {
        // The category map reuses ACTION_KEY and its value wins, so category entries are added
        // after the fixed keys.
        val layer = data(null).toTrackingDataLayer(CategoryEntries(mapOf(ACTION_KEY to "from_category")))
        assertNull(layer[PARTNER_KEY])
        assertEquals("from_category", layer[ACTION_KEY])
    }
}
