/*
 * Feeds Robolectric's shadow Geocoder fixed addresses and checks how GenerateLocationAddress turns
 * the first one into a formatted address and a short address. The formatted address is the first
 * address line. The short address prefers "road, number", then the road alone, then the feature
 * name, then the country, and is empty when none of these is set. An empty geocoder result fails
 * the stream.
 */
package com.oblera.domain.messaging.ui.actions

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenerateLocationAddressTest {

    private val geocoder = Geocoder(RuntimeEnvironment.getApplication(), Locale.FRANCE)

    private fun address(road: String? = null, number: String? = null, feature: String? = null, country: String? = null) =
        Address(Locale.FRANCE).apply {
            // Every fake address has the same first line, which shortAddress checks as the
            // formatted address.
            setAddressLine(0, "12 rue Haute, 69001 Lyon, France")
            thoroughfare = road
            subThoroughfare = number
            featureName = feature
            countryName = country
        }

    private fun shortAddress(vararg found: Address): String {
        shadowOf(geocoder).setFromLocation(found.toList())
        // The shadow ignores the coordinates and answers whatever setFromLocation stored.
        val result = GenerateLocationAddress().execute(geocoder, 45.76, 4.83).blockingFirst()
        assertEquals("12 rue Haute, 69001 Lyon, France", result.formattedAddress)
        return result.shortAddress
    }

    @Test
    fun `the short address is the road and number, else the place name, else the country`() {
        assertEquals("rue Haute, 12", shortAddress(address("rue Haute", "12", "Parc", "France")))
        // Without a house number, the road alone is chosen over the feature name.
        assertEquals("rue Haute", shortAddress(address("rue Haute", feature = "Parc")))
        assertEquals("Parc", shortAddress(address(feature = "Parc", country = "France")))
        assertEquals("France", shortAddress(address(country = "France")))
        assertEquals("", shortAddress(address()))
    }

    @Test
    fun `no address found fails the lookup`() {
        shadowOf(geocoder).setFromLocation(emptyList())
        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing, and the expected error type is IndexOutOfBoundsException.
        val error = GenerateLocationAddress().execute(geocoder, 0.0, 0.0).materialize().blockingFirst().error
        assertTrue(error is IndexOutOfBoundsException)
    }
}
