/*
 * Checks how an ad's category id maps to its vertical. A helper wraps each id in an otherwise bare
 * ad.
 */
package fr.ixvator.libraries.adviewshared.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAdViewVerticalUseCaseTest {

    private fun verticalOf(categoryId: String) =
        GetAdViewVerticalUseCase()(Ad(category = Category(id = categoryId)))

    @Test
    fun `an ad category picks its vertical, hotels apart from holidays and unknown ones as other`() {
        assertEquals(AdViewVerticals.RealEstate, verticalOf(CategoryId.RealEstate.ForRent.toString()))
        // A vehicles subcategory maps to Bdc, not Vehicle, so the mapping depends on the
        // subcategory, not only on the parent.
        assertEquals(AdViewVerticals.Bdc, verticalOf(CategoryId.Vehicles.CarEquipments.toString()))
        assertEquals(AdViewVerticals.Vehicle, verticalOf(CategoryId.Vehicles.Cars.toString()))
        assertEquals(AdViewVerticals.Hotels, verticalOf(CategoryId.HolidayRentals.Hotels.toString()))
        // An id that matches no known category falls back to Autre instead of failing.
        assertEquals(AdViewVerticals.Autre, verticalOf("9999"))
    }
}
