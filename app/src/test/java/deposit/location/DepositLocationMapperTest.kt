/*
 * Checks the mapping of a location response to a deposit location. Fields are copied across, with
 * zipcode becoming zipCode, and fields this response does not fill stay null. A missing required
 * field throws an IllegalArgumentException whose message ends with the mapped field name.
 */
package deposit.location

import fr.ixvator.location.LocationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DepositLocationMapperTest {

    /**
     * Every response field is filled, so a test can null out exactly one of them with copy.
     */
    private val complete = LocationResponse(
        city = "Lyon",
        country = "FR",
        department = "69",
        geoProvider = "here",
        geoSource = "city",
        label = "Lyon 69003",
        latitude = 45.76,
        longitude = 4.85,
        region = "22",
        zipcode = "69003",
    )

    @Test
    fun `a complete response maps its fields and keeps the optional ones null`() {
        val location = DepositLocationMapper.toDepositLocation(complete)

        assertEquals("Lyon", location.city)
        assertEquals("69003", location.zipCode)
        assertEquals(45.76, location.latitude, 0.0)
        assertEquals(4.85, location.longitude, 0.0)
        assertEquals("here", location.geoProvider)
        assertNull(location.address)
        // Neither of these is filled from this response, so both stay null.
        assertNull(location.isVacationIdNumberRequired)
    }

    @Test
    fun `a missing required field throws naming that field`() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            DepositLocationMapper.toDepositLocation(complete.copy(zipcode = null))
        }

        // The message names the target field zipCode, not the response's zipcode.
        assertTrue(error.message!!.endsWith("field: zipCode"))
    }
}
