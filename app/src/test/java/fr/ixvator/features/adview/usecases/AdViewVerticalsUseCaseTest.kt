/*
 * Checks that AdViewVerticalsUseCase, invoked as a function on an ad, maps the ad's category id to
 * an AdViewVerticals value.
 */
package fr.ixvator.features.adview.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.AdViewVerticals
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewVerticalsUseCaseTest {

    /**
     * Wraps the id in an ad's category, so the cases differ only by id.
     */
    private fun verticalOf(id: String) = AdViewVerticalsUseCase()(Ad(category = Category(id = id)))

    @Test
    fun `the ad category picks its vertical, hotels apart from holidays and unknown ids under Autre`() {
        // Vacances.Hotels and Vacances.LocationsGites share a parent but map to Hotels and
        // Vacances. The unknown id "999" falls into Autre, and an ad with no category gets null.
        assertEquals(AdViewVerticals.Vehicle, verticalOf(CategoryId.Vehicules.Voitures.toString()))
        assertEquals(AdViewVerticals.Hotels, verticalOf(CategoryId.Vacances.Hotels.toString()))
        assertEquals(AdViewVerticals.Vacances, verticalOf(CategoryId.Vacances.LocationsGites.toString()))
        assertEquals(AdViewVerticals.Autre, verticalOf("999"))
        assertEquals(null, AdViewVerticalsUseCase()(Ad(category = null)))
    }
}
