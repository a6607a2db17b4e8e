/*
 * Checks the JSON form of SearchLocationArea. The bounding box is written under "bbox" as a
 * four-number array in east, north, west, south order, and decoding that text gives back an equal
 * area.
 */
package fr.ixvator.core.search

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchLocationAreaTest {

    @Test
    fun `the bounding box travels as an east, north, west, south array`() {
        val area = SearchLocationArea(boundingBox = BoundingBox(north = 49.0, east = 2.5, south = 48.5, west = 2.0))

        val json = Json.encodeToString(SearchLocationArea.serializer(), area)

        assertEquals("""{"bbox":[2.5,49.0,2.0,48.5]}""", json)
        assertEquals(area, Json.decodeFromString(SearchLocationArea.serializer(), json))
    }
}
