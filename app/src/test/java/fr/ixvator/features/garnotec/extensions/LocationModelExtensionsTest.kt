/*
 * Checks that a location counts as address-complete when its street, city and zip code are filled,
 * and not when any one of them is empty.
 */
package fr.ixvator.features.garnotec.extensions

import fr.ixvator.usecases.locationusecase.model.LocationModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationModelExtensionsTest {

    private val location = LocationModel(
        address = "12 rue de la Paix", city = "Paris", latitude = 48.86, longitude = 2.33,
        zipCode = "75002", region = "12", regionLabel = "Ile-de-France", department = "75",
    )

    @Test
    fun `an address is complete only with its street, city and zip code`() {
        assertTrue(location.isAddressComplete())
        // Each copy empties a single field, so each failure can be tied to that one field.
        assertFalse(location.copy(address = "").isAddressComplete())
        assertFalse(location.copy(city = "").isAddressComplete())
        assertFalse(location.copy(zipCode = "").isAddressComplete())
    }
}
