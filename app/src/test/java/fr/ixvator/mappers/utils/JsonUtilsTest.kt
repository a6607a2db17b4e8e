/*
 * Checks JsonUtils.parseGeometry on a response whose WKT_json field holds a second JSON document
 * as a string. The response helper builds that outer object from a status and the inner text. A
 * polygon yields one WKT polygon holding its rings, and a multipolygon yields one polygon per
 * outer array entry. Every failure shown surfaces as an LBCException of type ERROR_PROTOCOL.
 */
package fr.ixvator.mappers.utils

import com.google.android.gms.maps.model.LatLng
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.ad.PolygonType
import fr.ixvator.exceptions.LBCException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonUtilsTest {

    private fun response(status: String, wkt: String) = JSONObject().put("status", status).put("WKT_json", wkt)

    @Test
    fun `a polygon and a multipolygon are read from the nested WKT document`() {
        // Lower-case "polygon" here and mixed-case "MultiPolygon" below are both accepted.
        val polygon = JsonUtils.parseGeometry(response("OK", """{"type":"polygon","coordinates":[[[48.8,2.3],[48.9,2.4]]]}"""))
        assertEquals(PolygonType.POLYGON, polygon.polygonType)
        // Each coordinate pair becomes LatLng(first, second), so [48.8,2.3] is read with 48.8 as
        // latitude.
        assertEquals(listOf(LatLng(48.8, 2.3), LatLng(48.9, 2.4)), polygon.wktPolygons.single().coordinates.single().coords)

        val multi = JsonUtils.parseGeometry(
            response("OK", """{"type":"MultiPolygon","coordinates":[[[[1.0,2.0]]],[[[3.0,4.0]],[[5.0,6.0]]]]}""")
        )
        assertEquals(PolygonType.MULTIPOLYGON, multi.polygonType)
        // The first polygon has one ring and the second has two, giving [1, 2].
        assertEquals(listOf(1, 2), multi.wktPolygons.map { it.coordinates.size })
        // The second polygon's second ring holds the single point [5.0,6.0].
        assertEquals(LatLng(5.0, 6.0), multi.wktPolygons[1].coordinates[1].coords.single())
    }

    @Test
    fun `a failed status, a bad document or missing coordinates is a protocol error`() {
        // A non-OK status and an unparseable inner document give the same "no results" message;
        // only a missing coordinates key has its own.
        listOf(
            response("ZERO_RESULTS", """{"type":"polygon","coordinates":[]}""") to "zsearch found no results",
            response("OK", "not json") to "zsearch found no results",
            response("OK", """{"type":"polygon"}""") to "key: coordinates could not be found",
        ).forEach { (json, message) ->
            val error = runCatching { JsonUtils.parseGeometry(json) }.exceptionOrNull() as LBCException
            assertEquals(ErrorType.ERROR_PROTOCOL, error.errorType)
            assertEquals(message, error.message)
        }
    }
}
