/*
 * Checks CategoryListingResolver on category ids given as strings. listingTypesFor offers list and
 * mosaic for id 14 and for an id it does not know, but list only for id 9. categoryOf sorts ids
 * into AdCategory values and gives Default for 32, as it does for null.
 */
package app.listing7

import app.category3.AdCategory
import fr.ixvator.listingmodel.ListingType
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryListingResolverTest {

    @Test
    fun `goods and unknown categories offer list and mosaic, the others list only`() {
        assertEquals(listOf(ListingType.LIST, ListingType.MOSAIC), CategoryListingResolver.listingTypesFor("14")) // electronics
        assertEquals(listOf(ListingType.LIST, ListingType.MOSAIC), CategoryListingResolver.listingTypesFor("999"))
        assertEquals(listOf(ListingType.LIST), CategoryListingResolver.listingTypesFor("9")) // real estate for sale
    }

    @Test
    fun `vehicles and their equipment, heavy machinery and other trees resolve apart`() {
        assertEquals(AdCategory.Immobilier, CategoryListingResolver.categoryOf("8"))
        assertEquals(AdCategory.Vacances, CategoryListingResolver.categoryOf("66"))
        assertEquals(AdCategory.Emploi, CategoryListingResolver.categoryOf("71"))
        // Ids 2 and 6 resolve to different categories, and 57 resolves to a third.
        assertEquals(AdCategory.Vehicle, CategoryListingResolver.categoryOf("2")) // cars
        assertEquals(AdCategory.BDC, CategoryListingResolver.categoryOf("6")) // car equipments
        assertEquals(AdCategory.ObsaDex, CategoryListingResolver.categoryOf("57")) // agricultural material
        assertEquals(AdCategory.Default, CategoryListingResolver.categoryOf("32")) // industrial equipment
        assertEquals(AdCategory.Default, CategoryListingResolver.categoryOf(null))
    }
}
