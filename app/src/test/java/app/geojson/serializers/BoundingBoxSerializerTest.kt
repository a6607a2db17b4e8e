/*
 * Checks that BoundingBoxSerializer reads a flat array as two corners: the first half is
 * south-west and the second half north-east, each given as longitude, latitude, then an optional
 * altitude. The 2D form is written back unchanged, and three numbers throw IllegalStateException.
 */
package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson.BoundingBox
import fr.ixvator.libraries.geojson.GeoJson.Position
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BoundingBoxSerializerTest {

    @Test
    fun `a bbox holds the south-west axes then the north-east ones, longitude first`() {
        val box = Json.decodeFromString(BoundingBoxSerializer, "[2.0,48.0,3.0,49.0]")
        assertEquals(BoundingBox(sw = Position(latitude = 48.0, longitude = 2.0), ne = Position(latitude = 49.0, longitude = 3.0)), box)
        assertEquals("[2.0,48.0,3.0,49.0]", Json.encodeToString(BoundingBoxSerializer, box))

        // Six numbers split into three per corner, so altitude 20.0 belongs to ne.
        val withAltitude = Json.decodeFromString(BoundingBoxSerializer, "[2.0,48.0,10.0,3.0,49.0,20.0]")
        assertEquals(Position(latitude = 49.0, longitude = 3.0, altitude = 20.0), withAltitude.ne)
    }

    @Test(expected = IllegalStateException::class)
    fun `an odd or short list of axes is rejected`() {
        Json.decodeFromString(BoundingBoxSerializer, "[2.0,48.0,3.0]")
    }
}
