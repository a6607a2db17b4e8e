/*
 * Checks the display_mode key written by addDisplayModeDatalayer. Categories inside vehicles cars
 * and real estate report big picture whatever the listing type, and every other category, or none,
 * reports its listing type, with LIST written as classic and MOSAIC as mosaic.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.searchtracking.SearchResultTracker.ListingType
import org.junit.Assert.assertEquals
import org.junit.Test

class DisplayModeDatalayerTest {

    /**
     * Runs the helper on a fresh map and returns only the display_mode entry.
     */
    private fun displayMode(category: Category?, listingType: ListingType): Any? =
        mutableMapOf<String, Any?>().apply { addDisplayModeDatalayer(category, listingType) }["display_mode"]

    @Test
    fun `big picture categories report it whatever the listing type, the others report the listing type`() {
        val cars = Category(id = CategoryId.Vehicles.Cars.toString())
        val realEstateSub = Category(id = CategoryId.RealEstate.ForRent.toString())
        val electronics = Category(id = CategoryId.Electronics.toString())

        assertEquals("big picture", displayMode(cars, ListingType.MOSAIC))
        // A real estate subcategory still reports big picture, even though the listing type is
        // LIST.
        assertEquals("big picture", displayMode(realEstateSub, ListingType.LIST))
        assertEquals("classic", displayMode(electronics, ListingType.LIST))
        // A null category falls back to the listing type.
        assertEquals("mosaic", displayMode(null, ListingType.MOSAIC))
    }
}
