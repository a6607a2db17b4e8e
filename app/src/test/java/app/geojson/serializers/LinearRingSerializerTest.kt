/*
 * Checks LinearRingSerializer on arrays of positions given longitude first, with altitude as an
 * optional third number. A round trip keeps each position's own length, and a position with one
 * number throws IndexOutOfBoundsException.
 */
package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson.LinearRing
import fr.ixvator.libraries.geojson.GeoJson.Position
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class LinearRingSerializerTest {

    @Test
    fun `a ring reads longitude first and writes 2D positions as two numbers`() {
        val ring = Json.decodeFromString(LinearRingSerializer, "[[2.5,48.5],[3.0,49.0,35.0],[2.5,48.5]]")
        assertEquals(Position(latitude = 48.5, longitude = 2.5), ring.positions.first())
        // Only the second position carries an altitude.
        assertEquals(35.0, ring.positions[1].altitude)
        assertEquals("[[2.5,48.5],[3.0,49.0,35.0],[2.5,48.5]]", Json.encodeToString(LinearRingSerializer, ring))
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun `a position with one number is rejected`() {
        Json.decodeFromString(LinearRingSerializer, "[[2.5]]")
    }
}
