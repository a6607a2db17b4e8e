/*
 * Checks which ad parameters the top-criteria use case picks for a shoes ad, and that an ad
 * without a category gets none.
 */
package fr.ixvator.libraries.adviewshared.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAdViewTopCriteriaUseCaseTest {

    @Test
    fun `shoes show brand, size and condition in that order without the Autre values`() {
        val brand = AdParam(idKey = "shoe_brand", idValue = "Nike")
        // Its value is AUTRE, so this size is expected to be dropped.
        val size = AdParam(idKey = "shoe_size", idValue = "AUTRE")
        val condition = AdParam(idKey = "condition", idValue = "new")
        val ad = Ad(
            category = Category(id = CategoryId.FashionAndBeauty.Shoes.toString()),
            parameters = AdParams(listOf(condition, AdParam(idKey = "color", idValue = "red"), size, brand)),
        )

        // The parameters are given out of order, with an unrelated colour among them. The result
        // puts brand before condition and drops both the colour and the AUTRE size.
        assertEquals(listOf(brand, condition), GetAdViewTopCriteriaUseCase().invoke(ad))
        assertEquals(emptyList<AdParam>(), GetAdViewTopCriteriaUseCase().invoke(ad.copy(category = null)))
    }
}
