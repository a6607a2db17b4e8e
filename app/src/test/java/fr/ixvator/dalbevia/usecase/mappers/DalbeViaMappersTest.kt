/*
 * Checks toAddress, which joins a reverse-geocoded LocationResponse into "address zipcode city".
 * It throws IllegalArgumentException for any response missing one of those three parts.
 */
package fr.ixvator.dalbevia.usecase.mappers

import fr.ixvator.location.LocationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DalbeViaMappersTest {

    @Test
    fun `a reverse geocoded location becomes one address line`() {
        assertEquals("12 rue X 75001 Paris", toAddress(LocationResponse(address = "12 rue X", city = "Paris", zipcode = "75001")))
    }

    @Test
    fun `a location without its address, zip code or city is refused, the first missing part named`() {
        val noZipNoCity = assertThrows(IllegalArgumentException::class.java) { toAddress(LocationResponse(address = "12 rue X")) }
        // With both the zip code and the city missing, the message names the zip code, so the zip
        // code is checked before the city.
        assertEquals("ZipCode was null when reverse geocoding direct payment geolocation", noZipNoCity.message)
        assertThrows(IllegalArgumentException::class.java) { toAddress(LocationResponse(city = "Paris", zipcode = "75001")) }
        assertThrows(IllegalArgumentException::class.java) { toAddress(LocationResponse(address = "12 rue X", zipcode = "75001")) }
    }
}
