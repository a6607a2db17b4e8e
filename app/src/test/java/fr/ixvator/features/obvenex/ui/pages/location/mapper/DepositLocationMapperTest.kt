/*
 * Checks DepositLocationMapper. toDepositLocation copies a geocoded LocationResponse, turning
 * zipcode into zipCode. Going through toAdLocation and back should give an equal location. A
 * response missing a required field throws IllegalArgumentException, with a message that ends in
 * the field's name.
 */
package fr.ixvator.features.obvenex.ui.pages.location.mapper

import fr.ixvator.features.obvenex.ui.pages.location.mapper.DepositLocationMapper.toAdLocation
import fr.ixvator.features.obvenex.ui.pages.location.mapper.DepositLocationMapper.toDepositLocation
import fr.ixvator.location.LocationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DepositLocationMapperTest {

    /**
     * Every field is filled except district, so copy with one null isolates a single missing
     * field.
     */
    private val response = LocationResponse(
        address = "1 rue de la Paix",
        city = "Paris",
        country = "FR",
        department = "75",
        departmentLabel = "Paris",
        district = null,
        geoProvider = "here",
        geoSource = "city",
        label = "Paris 75002",
        latitude = 48.86,
        longitude = 2.33,
        region = "12",
        regionLabel = "Ile-de-France",
        vacationIdentificationNumberRequired = true,
        zipcode = "75002",
    )

    @Test
    fun `a geocoded response maps to a deposit location that survives the trip through the ad location`() {
        val location = DepositLocationMapper.toDepositLocation(response)

        assertEquals("75002", location.zipCode)
        // A delta of 0.0 demands exact equality.
        assertEquals(48.86, location.latitude, 0.0)
        assertEquals("Paris", location.departmentLabel)
        // Relies on data class equality, so every field must survive both conversions.
        assertEquals(location, location.toAdLocation().toDepositLocation())
    }

    @Test
    fun `a response missing a required field is refused with the field named`() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            DepositLocationMapper.toDepositLocation(response.copy(zipcode = null))
        }
        // The message names the DepositLocation field zipCode, not the response's zipcode.
        assertTrue(error.message!!.endsWith("zipCode"))
    }
}
