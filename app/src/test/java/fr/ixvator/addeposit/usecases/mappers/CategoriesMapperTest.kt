/*
 * Checks toCategories, which maps CategoryResponse lists to core categories. Each subcategory gets
 * the ad types its rights allow for the user kind, private or pro, taken from the subcategory's ad
 * type block, with sell before buy and let before rent. A granted right whose block is missing
 * throws InconsistentDataException for the whole list. Optional filters drop subcategories with no
 * ad types, then categories left without subcategories.
 */
package fr.ixvator.addeposit.usecases.mappers

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.core.categories.AdType
import fr.ixvator.repositories.categories.entities.CategoryResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoriesMapperTest {

    /**
     * Sell and buy blocks are set while let and rent are null, so a let or rent right cannot be
     * mapped with this block.
     */
    private val adTypes = CategoryResponse.AllAdTypes(
        buy = CategoryResponse.AdType("Acheter", "achat"),
        sell = CategoryResponse.AdType("Vendre", "vente"),
        let = null,
        rent = null,
    )

    private fun subcategory(id: Int, rights: CategoryResponse.AllRights?) = CategoryResponse.Subcategory(
        id = id, label = "Voitures", name = "voitures", channel = "vehicles", rights = rights, adTypes = adTypes,
    )

    private fun category(vararg subcategories: CategoryResponse.Subcategory) =
        CategoryResponse(id = "1", label = "Véhicules", name = "vehicles", subcategories = subcategories.toList())

    @Test
    fun `the ad types follow the rights of the user kind, sell before buy`() {
        // Private users may only sell; pros may both sell and buy.
        val rights = CategoryResponse.AllRights(
            private = CategoryResponse.Rights(canBuy = false, canSell = true, canLet = null, canRent = null),
            pro = CategoryResponse.Rights(canBuy = true, canSell = true, canLet = null, canRent = null),
        )

        val privateTypes = toCategories(listOf(category(subcategory(2, rights))), isUserPro = false)
            .single().subcategories.single().adTypes
        val proTypes = toCategories(listOf(category(subcategory(2, rights))), isUserPro = true)
            .single().subcategories.single().adTypes

        assertEquals(listOf(AdType.Sell("Vendre", "vente")), privateTypes)
        // Sell comes before Buy even though both rights are granted and buy is given first in the
        // block.
        assertEquals(listOf(AdType.Sell("Vendre", "vente"), AdType.Buy("Acheter", "achat")), proTypes)
    }

    @Test(expected = InconsistentDataException::class)
    fun `a right whose ad type block is missing fails the whole list`() {
        // canLet is true but the shared adTypes has no let block, which the mapper treats as
        // inconsistent.
        val rights = CategoryResponse.AllRights(
            private = CategoryResponse.Rights(canBuy = null, canSell = null, canLet = true, canRent = null),
            pro = null,
        )
        toCategories(listOf(category(subcategory(2, rights))), isUserPro = false)
    }

    @Test
    fun `empty filters drop subcategories without ad types and then parents left empty`() {
        val noRights = CategoryResponse.AllRights(
            private = CategoryResponse.Rights(canBuy = null, canSell = null, canLet = null, canRent = null),
            pro = null,
        )
        val sellRights = CategoryResponse.AllRights(
            private = CategoryResponse.Rights(canBuy = null, canSell = true, canLet = null, canRent = null),
            pro = null,
        )
        // The first category has only a subcategory without rights; the second has one without
        // rights and one that may sell.
        val response = listOf(
            category(subcategory(2, noRights)),
            category(subcategory(3, noRights), subcategory(4, sellRights)),
        )

        // With both filters on, subcategories 2 and 3 are dropped for having no ad types, then the
        // first category is empty and is dropped too.
        val kept = toCategories(response, isUserPro = false, filterEmptyAdTypes = true, filterEmptyCategoryParent = true)
        // Filters are off by default: both categories and all subcategories stay, some with an
        // empty ad type list.
        val unfiltered = toCategories(response, isUserPro = false)

        assertEquals(listOf(listOf(4)), kept.map { category -> category.subcategories.map { it.id } })
        assertEquals(2, unfiltered.size)
        assertTrue(unfiltered[0].subcategories.single().adTypes.isEmpty())
    }

    @Test
    fun `let and rent rights give the let and rent ad types, in that order`() {
        val rights = CategoryResponse.AllRights(
            private = CategoryResponse.Rights(canBuy = null, canSell = null, canLet = true, canRent = true),
            pro = null,
        )
        val realEstate = CategoryResponse.Subcategory(
            id = 10, label = "Locations", name = "locations", channel = "realestate", rights = rights,
            adTypes = CategoryResponse.AllAdTypes(
                buy = null,
                sell = null,
                let = CategoryResponse.AdType("Louer", "offre"),
                rent = CategoryResponse.AdType("Chercher", "demande"),
            ),
        )

        // Let comes before Rent, each carrying the label and description of its own block.
        assertEquals(
            listOf(AdType.Let("Louer", "offre"), AdType.Rent("Chercher", "demande")),
            toCategories(listOf(category(realEstate)), isUserPro = false).single().subcategories.single().adTypes,
        )
    }
}
